/*
 * Tests the image picker path through ChannelHandler type 22: a pick starts an activity for result
 * with request code 2347, and the delegate's onActivityResult answers the call through the replies
 * list. The intent depends on the options: the photo picker action when usePhotoPicker is set,
 * with a maximum when multiple picks are allowed, or a get-content chooser otherwise. A missing
 * activity or a pick that is already pending comes back as a three-element error list.
 */
package webview.channels

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import io.flutter.plugins.imagepicker.ActivityState
import io.flutter.plugins.imagepicker.ImagePickerDelegate
import io.flutter.plugins.imagepicker.ImagePickerPlugin
import io.flutter.plugins.imagepicker.Messages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val delegate = ImagePickerDelegate(activity)
    /**
     * The plugin shares this delegate, so results passed to the delegate answer the calls that the
     * plugin started.
     */
    private val plugin = ImagePickerPlugin().apply { activityState = ActivityState(activity, delegate) }
    private val replies = ArrayList<Any?>()

    /**
     * Each pick sends a Source and Options list and records every reply.
     */
    private fun pick(plugin: ImagePickerPlugin, allowMultiple: Boolean, usePhotoPicker: Boolean) =
        ChannelHandler(22, plugin).d(arrayListOf(Messages.Source(1), Messages.Options(allowMultiple, usePhotoPicker))) { replies.add(it) }

    @Test
    fun pickedItemsAnswerTheCall() {
        pick(plugin, allowMultiple = true, usePhotoPicker = true)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(2347, picker.requestCode)
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        // With allowMultiple, the maximum extra equals the platform's pick limit.
        assertEquals(MediaStore.getPickImagesMaxLimit(), picker.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
        val picked = ClipData.newRawUri("", Uri.parse("file:///sdcard/a.jpg"))
        picked.addItem(ClipData.Item(Uri.parse("file:///sdcard/b.mp4")))
        delegate.onActivityResult(2347, Activity.RESULT_OK, Intent().apply { clipData = picked })
        // Every clip item's path lands in one list, which is the first element of the reply.
        assertEquals(listOf(listOf(listOf("/sdcard/a.jpg", "/sdcard/b.mp4"))), replies)

        pick(plugin, allowMultiple = false, usePhotoPicker = true)
        // A single pick sets no maximum extra, so the default of -1 comes back.
        assertEquals(-1, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, -1))
        delegate.onActivityResult(2347, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/c.jpg")))
        assertEquals(listOf(listOf("/sdcard/c.jpg")), replies[1])

        pick(plugin, allowMultiple = true, usePhotoPicker = false)
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "*/*"), listOf(chooser.action, chooser.type))
        assertEquals(listOf("video/*", "image/*"), chooser.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertEquals(true, chooser.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // Another request code is not handled and returns false, so the call stays pending.
        assertEquals(false, delegate.onActivityResult(1, Activity.RESULT_OK, null))
        delegate.onActivityResult(2347, Activity.RESULT_CANCELED, null)
        // A cancelled result still answers, with an empty path list.
        assertEquals(listOf(emptyList<String>()), replies[2])
    }

    @Test
    fun noActivityOrAPendingPickIsAnError() {
        pick(ImagePickerPlugin(), allowMultiple = false, usePhotoPicker = true)
        // Without an activity state the call fails with no_activity.
        assertEquals(listOf("no_activity", "image_picker plugin requires a foreground activity.", null), replies[0])

        pick(plugin, allowMultiple = false, usePhotoPicker = true)
        // Taking the started activity leaves the first pick pending, so the next pick is rejected.
        shadowOf(activity).nextStartedActivityForResult
        pick(plugin, allowMultiple = false, usePhotoPicker = true)
        assertEquals(listOf("already_active", "Image picker is already active", null), replies[1])
        // The rejected pick starts no activity.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
