// Stand-in for the camera library's callback-to-future adapter: a resolver gets a completer of one future.
package Z

import com.google.common.util.concurrent.SettableFuture

class b_2 {
    interface c_2 {
        fun e(completer: a_2): Any
    }

    /** Completes `a`, the future that the caller reads, with a value or an error. */
    class a_2 {
        @JvmField val a: SettableFuture<Any?> = SettableFuture.create()

        fun b(value: Any?) = a.set(value)

        fun c(error: Throwable) = a.setException(error)
    }
}
