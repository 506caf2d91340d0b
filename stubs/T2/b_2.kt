// Stand-in for the barcode library's detector: ZXing core decodes the barcodes of an input image.
package T2

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

class b_2 {
    /** Decodes `image` now; the task answers with the barcodes found, or with the error. */
    fun h(image: a_2): Task<List<Result>> =
        try {
            Tasks.forResult(a(image))
        } catch (error: Exception) {
            Tasks.forException(error)
        }

    private fun a(image: a_2): List<Result> {
        val bitmap = image.a
        val source: LuminanceSource
        if (bitmap != null) {
            val pixels = IntArray(image.f * image.g)
            bitmap.getPixels(pixels, 0, image.f, 0, 0, image.f, image.g)
            source = RGBLuminanceSource(image.f, image.g, pixels)
        } else {
            // The luma plane alone carries what the decoder reads.
            val plane = image.b!!.planes[0]
            val luma = ByteArray(plane.buffer.remaining())
            plane.buffer.duplicate().get(luma)
            source = PlanarYUVLuminanceSource(luma, plane.rowStride, image.g, 0, 0, image.f, image.g, false)
        }
        return try {
            GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(BinaryBitmap(HybridBinarizer(source))).toList()
        } catch (notFound: NotFoundException) {
            emptyList()
        }
    }
}
