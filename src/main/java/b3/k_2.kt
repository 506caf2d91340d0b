package b3

import android.graphics.Bitmap
import com.google.zxing.Result

/**
 * The barcode scanner: `r` its speed, `q` whether it detects on inverted frames, `k` its detector and
 * `s` the delay in ms before a NORMAL scanner takes frames again; `m` is up meanwhile. It tells its
 * owner each result through `a` (the barcodes, the inverted bitmap or null, the analysed width and
 * height) and each error through `b`.
 */
class k_2(
    @JvmField val r: c3.b_2,
    @JvmField val q: Boolean,
    @JvmField val k: T2.b_2?,
    @JvmField val s: Long,
    @JvmField val a: (List<Result>, Bitmap?, Int, Int) -> Unit,
    @JvmField val b: (Exception) -> Unit,
) {
    @JvmField var m = false
}
