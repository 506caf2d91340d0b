// Stand-in for the activity library's contract that picks up to `a` photos or videos.
package e

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

class c_2(private val a: Int) : d_2() {
    override fun b(context: Context, request: d.e_2): Intent =
        super.b(context, request).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, a)
}
