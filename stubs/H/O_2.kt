// Stand-in for the camera library's camera repository: its lock and its de-init completer.
package H

class O_2 {
    @JvmField val a = Any()
    @JvmField var e: Z.b_2.a_2? = null
}
