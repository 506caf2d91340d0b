// Stand-in for the camera library's future utilities, on Guava's futures.
package K

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object j_2 {
    /** Completes `completer` with `future`'s outcome on `executor`; cancelling it cancels `future` only if `propagateCancel`. */
    @JvmStatic
    fun f(propagateCancel: Boolean, future: ListenableFuture<*>, completer: Z.b_2.a_2, executor: Executor) {
        Futures.addCallback(
            future,
            object : FutureCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    completer.b(result)
                }

                override fun onFailure(error: Throwable) {
                    completer.c(error)
                }
            },
            executor,
        )
        if (propagateCancel) {
            completer.a.addListener({ if (completer.a.isCancelled) future.cancel(true) }, MoreExecutors.directExecutor())
        }
    }
}
