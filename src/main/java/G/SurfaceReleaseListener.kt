package G

import android.view.Surface
import java.util.function.Consumer

/** A surface request's result listener; type 1 releases its Surface. */
class SurfaceReleaseListener(@JvmField val type: Int, @JvmField val target: Any?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        (target as Surface).release()
    }
}
