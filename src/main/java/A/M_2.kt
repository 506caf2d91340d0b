package A

import com.google.android.gms.tasks.OnSuccessListener

/** A detection's success listener; type 18 hands the barcodes to a b3.g_2. */
class M_2(@JvmField val type: Int, @JvmField val target: Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        (target as b3.g_2).a(result)
    }
}
