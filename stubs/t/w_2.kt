// Stand-in for the camera device: its release completer.
package t

import androidx.concurrent.futures.CallbackToFutureAdapter

class w_2 {
    @JvmField var p: CallbackToFutureAdapter.Completer<Any?>? = null
}
