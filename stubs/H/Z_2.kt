// Stand-in for the camera library's deferrable surface: its lock and its close completer.
package H

open class Z_2 {
    @JvmField val a = Any()
    @JvmField var f: Z.b_2.a_2? = null
}
