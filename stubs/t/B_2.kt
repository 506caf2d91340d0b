// Stand-in for the camera library's capture pipeline: its pre-capture tasks on a camera control.
package t

class B_2 {
    /** The auto-exposure pre-capture task; `b.b` tells that it was triggered. */
    class a_2(@JvmField val a: o_2, @JvmField val b: b_2)

    class g_2(@JvmField val a: o_2)

    class b_2 {
        @JvmField var b = false
    }
}
