package A

import com.google.android.gms.tasks.OnSuccessListener

/** A detection's success listener; type 18 hands the barcodes to a b3.ScanSuccessHandler. */
class DetectionSuccessListener(@JvmField val type: Int, @JvmField val target: Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        (target as b3.ScanSuccessHandler).handle(result)
    }
}
