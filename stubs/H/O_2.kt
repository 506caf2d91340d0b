// Stand-in for the camera library's camera repository: its lock and its de-init completer.
package H

import androidx.concurrent.futures.CallbackToFutureAdapter

class O_2 {
    @JvmField val a = Any()
    @JvmField var e: CallbackToFutureAdapter.Completer<Any?>? = null
}
