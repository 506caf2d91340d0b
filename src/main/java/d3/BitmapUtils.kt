/*
 * Builds an inverted copy of a bitmap by flipping each pixel's colour bits in a pixel array.
 */
package d3

import android.graphics.Bitmap

object BitmapUtils {
    /** A new bitmap of `bitmap` with the colours inverted. */
    @JvmStatic
    fun invert(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            // The mask leaves the alpha byte as it is, so opaque pixels stay opaque.
            pixels[i] = pixels[i] xor 0x00FFFFFF
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }
}
