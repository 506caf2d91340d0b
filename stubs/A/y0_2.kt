// Stand-in for the camera library's task that updates a camera's session config, then completes `c`.
package A

import androidx.concurrent.futures.CallbackToFutureAdapter

class y0_2(private val a: t.n_2, @JvmField val type: Int, private val c: CallbackToFutureAdapter.Completer<Any?>) : Runnable {
    override fun run() {
        a.d++
        c.set(null)
    }
}
