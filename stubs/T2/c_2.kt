// Stand-in for the task that the barcode library's detector returns: a finished result or error.
package T2

import java.util.concurrent.Executor

class c_2(private val c: Any?, private val d: Exception?) {
    fun interface a_2 {
        fun a(result: Any?)
    }

    fun interface b_2 {
        fun b(error: Exception)
    }

    /** Hands a success to `listener` on `executor`. */
    fun b(executor: Executor, listener: a_2): c_2 {
        if (d == null) executor.execute { listener.a(c) }
        return this
    }

    /** Hands a failure to `listener` on `executor`. */
    fun a(executor: Executor, listener: b_2): c_2 {
        if (d != null) executor.execute { listener.b(d) }
        return this
    }
}
