// Stand-in for the camera library's processing capture session: its state, surfaces, processor and pending work.
package t

class F0_2(@JvmField val d: c_2, @JvmField val h: b_2, @JvmField val m: Int) {
    enum class a_2 { UNINITIALIZED, SESSION_INITIALIZED, ON_CAPTURE_SESSION_STARTED, ON_CAPTURE_SESSION_ENDED, CLOSED }

    /** The session config: its surfaces. */
    class b_2(private val a: List<H.Z_2>) {
        fun b() = a
    }

    /** The session processor: the configs and requests it got, and whether the session started. */
    class c_2 {
        @JvmField val a = ArrayList<Any?>()
        @JvmField val b = ArrayList<Any?>()
        @JvmField var c = false

        fun f() {
            c = true
        }
    }

    /** Told when the capture session starts: here the processor itself. */
    @JvmField val a = d
    @JvmField var i = a_2.UNINITIALIZED
    @JvmField var g: L_2? = null
    @JvmField var f: Any? = null
    @JvmField var j: Any? = null

    /** Applies `config` to a started session, else keeps it pending. */
    fun a(config: Any?) {
        if (i == a_2.ON_CAPTURE_SESSION_STARTED) {
            d.a.add(config)
            f = null
        } else {
            f = config
        }
    }

    /** Issues `request` in a started session, else keeps it pending. */
    fun d(request: Any?) {
        if (i == a_2.ON_CAPTURE_SESSION_STARTED) d.b.add(request) else j = request
    }
}
