// Stand-in for the camera library's logger.
package A

import android.util.Log

object f0_2 {
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
