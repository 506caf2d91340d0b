package io.flutter.plugins.imagepicker

import android.app.Activity
import android.content.Intent

/** Picks media for `c` and answers the one pending call. */
class h_2(@JvmField val c: Activity) {
    private var a: p_2? = null

    /** Keeps `result` as the pending call; false when one is pending already. */
    fun m(source: Int, options: Any?, result: p_2): Boolean {
        if (a != null) return false
        a = result
        return true
    }

    /** Answers the pending call with the picked items' paths; false for another request code. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != 2347) return false
        val paths = ArrayList<Any?>()
        val clip = data?.clipData
        if (resultCode == Activity.RESULT_OK && clip != null) {
            for (i in 0 until clip.itemCount) paths.add(clip.getItemAt(i).uri.path)
        } else if (resultCode == Activity.RESULT_OK && data?.data != null) {
            paths.add(data.data!!.path)
        }
        a?.a(paths)
        a = null
        return true
    }

    companion object {
        @JvmStatic
        fun c(result: p_2) = result.b(m_2.d_2("already_active", "Image picker is already active"))
    }
}
