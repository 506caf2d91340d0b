package A3

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** One step of a future chain: `step` turns its input into the step's value. */
class FutureStep(private val step: (Any?) -> Any?) {
    fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(step(input))
}
