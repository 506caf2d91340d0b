package b3

import android.graphics.Bitmap
import com.google.zxing.Result
import kotlin.jvm.internal.Ref

/** The success of one frame's detection. */
class ScanSuccessHandler(
    private val scanner: Scanner,
    private val imageProxy: A.t0_2,
    private val inputImage: T2.a_2,
    private val bitmapHolder: Ref.ObjectRef<Any?>,
) {
    /** Tells the scanner the barcodes found, then closes the frame. */
    fun handle(barcodes: Any?) {
        @Suppress("UNCHECKED_CAST")
        scanner.onResult(barcodes as List<Result>, bitmapHolder.element as Bitmap?, inputImage.f, inputImage.g)
        imageProxy.close()
    }
}
