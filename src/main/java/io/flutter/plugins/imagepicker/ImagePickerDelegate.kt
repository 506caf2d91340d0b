package io.flutter.plugins.imagepicker

import android.app.Activity
import android.content.Intent

/** Picks media for `activity` and answers the one pending call. */
class ImagePickerDelegate(@JvmField val activity: Activity) {
    private var pendingResult: ApiResult? = null

    /** Keeps `result` as the pending call; false when one is pending already. */
    fun setPendingResult(source: Int, options: Any?, result: ApiResult): Boolean {
        if (pendingResult != null) return false
        pendingResult = result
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
        pendingResult?.success(paths)
        pendingResult = null
        return true
    }

    companion object {
        @JvmStatic
        fun finishWithAlreadyActiveError(result: ApiResult) =
            result.error(Messages.PickerError("already_active", "Image picker is already active"))
    }
}
