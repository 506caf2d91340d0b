package A3

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** One step of a future chain: `a` turns its input into the step's value. */
class U_2(private val a: (Any?) -> Any?) {
    fun k(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(a(input))
}
