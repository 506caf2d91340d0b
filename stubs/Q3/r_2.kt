// Stand-in for Kotlin's runtime: a reference that a lambda may set.
package Q3

class r_2<T> {
    @JvmField var a: T? = null
}
