// Stand-in for the camera library's plain function.
package p

interface a_2 {
    fun apply_2(input: Any?): Any?
}
