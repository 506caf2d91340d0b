// Stand-in for the camera library's deferrable surface: its lock and its close completer.
package H

import androidx.concurrent.futures.CallbackToFutureAdapter

open class Z_2 {
    @JvmField val a = Any()
    @JvmField var f: CallbackToFutureAdapter.Completer<Any?>? = null
}
