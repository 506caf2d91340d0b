// Stand-in for the camera library's analysis frame: its image, the image's rotation, and close().
package A

import android.media.Image

class t0_2(image: Image?, rotation: Int) {
    class a_2(private val a: Image?) {
        fun u() = a
    }

    class b_2(private val a: Int) {
        fun e() = a
    }

    @JvmField val b = a_2(image)
    @JvmField val e = b_2(rotation)

    fun close() {
        b.u()?.close()
    }
}
