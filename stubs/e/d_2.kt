// Stand-in for the activity library's contract that picks one photo or video.
package e

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

open class d_2 {
    object b_2 {
        /** Images and videos. */
        @JvmField val a = arrayOf("image/*", "video/*")
    }

    open fun b(context: Context, request: d.e_2): Intent =
        Intent(MediaStore.ACTION_PICK_IMAGES).putExtra(Intent.EXTRA_MIME_TYPES, request.a)
}
