package b3

import android.graphics.Bitmap
import com.google.zxing.Result

/**
 * The barcode scanner: its `speed`, whether it detects on inverted frames, its `detector`, and the
 * delay in ms before a NORMAL scanner takes frames again; `busy` is up meanwhile. It tells its owner
 * each result through `onResult` (the barcodes, the inverted bitmap or null, the analysed width and
 * height) and each error through `onError`.
 */
class Scanner(
    @JvmField val speed: c3.DetectionSpeed,
    @JvmField val invert: Boolean,
    @JvmField val detector: T2.b_2?,
    @JvmField val delayMillis: Long,
    @JvmField val onResult: (List<Result>, Bitmap?, Int, Int) -> Unit,
    @JvmField val onError: (Exception) -> Unit,
) {
    @JvmField var busy = false
}
