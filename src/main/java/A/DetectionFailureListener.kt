package A

import com.google.android.gms.tasks.OnFailureListener

/** A detection's failure listener; type 21 tells a b3.Scanner the error. */
class DetectionFailureListener(@JvmField val type: Int, @JvmField val target: Any?) : OnFailureListener {
    override fun onFailure(error: Exception) {
        (target as b3.Scanner).onError(error)
    }
}
