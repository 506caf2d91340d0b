// Stand-in for the camera library's frame conversion: a JPEG or YUV_420_888 frame as a bitmap.
package P

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat

object a_2 {
    @JvmStatic
    fun a(imageProxy: A.t0_2): Bitmap {
        val image = imageProxy.b.u()!!
        if (image.format == ImageFormat.JPEG) {
            val buffer = image.planes[0].buffer.duplicate()
            buffer.rewind()
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        // Any format other than JPEG is read here as YUV_420_888, without a check; the camera
        // library's conversion rejects formats it does not support.
        val (y, u, v) = image.planes
        val pixels = IntArray(image.width * image.height)
        for (row in 0 until image.height) {
            for (col in 0 until image.width) {
                val luma = (y.buffer.get(row * y.rowStride + col * y.pixelStride).toInt() and 0xFF).toDouble()
                val cb = (u.buffer.get(row / 2 * u.rowStride + col / 2 * u.pixelStride).toInt() and 0xFF) - 128
                val cr = (v.buffer.get(row / 2 * v.rowStride + col / 2 * v.pixelStride).toInt() and 0xFF) - 128
                pixels[row * image.width + col] = Color.rgb(
                    (luma + 1.402 * cr).toInt().coerceIn(0, 255),
                    (luma - 0.344 * cb - 0.714 * cr).toInt().coerceIn(0, 255),
                    (luma + 1.772 * cb).toInt().coerceIn(0, 255),
                )
            }
        }
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }
}
