// Stand-in for the camera library's task that updates a camera's session config, then completes `c`.
package A

class y0_2(private val a: t.n_2, @JvmField val type: Int, private val c: Z.b_2.a_2) : Runnable {
    override fun run() {
        a.d++
        c.b(null)
    }
}
