package A3

import com.google.common.util.concurrent.Futures

/** One step of a future chain: `a` turns its input into the step's value. */
class U_2(private val a: (Any?) -> Any?) {
    fun k(input: Any?): A2.a_2 = Futures.immediateFuture(a(input))
}
