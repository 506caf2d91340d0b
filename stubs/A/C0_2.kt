// Stand-in for the camera library's surface request: the size wanted, the surface given, and its release.
package A

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor
import java.util.function.Consumer

class C0_2(@JvmField val b: Size) {
    @JvmField var c: Surface? = null
    private var d: Runnable? = null

    /** Takes `surface` for the camera; `listener` hears on `executor` when the camera is done with it. */
    fun a(surface: Surface, executor: Executor, listener: Consumer<Any?>) {
        c = surface
        d = Runnable { executor.execute { listener.accept(surface) } }
    }

    /** The camera is done with the surface. */
    fun e() {
        d?.run()
    }
}
