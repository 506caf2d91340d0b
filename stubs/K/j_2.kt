// Stand-in for the camera library's future utilities, on Guava's futures.
package K

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object j_2 {
    /** Completes `completer` with `future`'s outcome on `executor`; cancelling it cancels `future` only if `propagateCancel`. */
    @JvmStatic
    fun f(propagateCancel: Boolean, future: ListenableFuture<*>, completer: CallbackToFutureAdapter.Completer<Any?>, executor: Executor) {
        Futures.addCallback(
            future,
            object : FutureCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    completer.set(result)
                }

                override fun onFailure(error: Throwable) {
                    completer.setException(error)
                }
            },
            executor,
        )
        if (propagateCancel) {
            completer.addCancellationListener({ future.cancel(true) }, MoreExecutors.directExecutor())
        }
    }
}
