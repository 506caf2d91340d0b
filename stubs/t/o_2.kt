// Stand-in for the camera device's control: `h` runs its auto-exposure pre-capture trigger.
package t

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class o_2 {
    class a_2 {
        /** The completer of the trigger in progress. */
        @JvmField var a: CallbackToFutureAdapter.Completer<Any?>? = null

        fun e(completer: CallbackToFutureAdapter.Completer<Any?>) {
            a = completer
        }

        /** Ends the trigger at once; the future answers `cancel`. */
        fun c(cancel: Boolean): ListenableFuture<Any?> = Futures.immediateFuture(cancel)
    }

    @JvmField val h = a_2()
}
