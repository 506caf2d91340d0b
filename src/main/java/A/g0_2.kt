package A

import com.google.android.gms.tasks.OnFailureListener

/** A detection's failure listener; type 21 tells a b3.k_2 scanner the error. */
class g0_2(@JvmField val type: Int, @JvmField val target: Any?) : OnFailureListener {
    override fun onFailure(error: Exception) {
        (target as b3.k_2).b(error)
    }
}
