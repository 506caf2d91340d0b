// Stand-in for the barcode library's executors: `a` runs tasks on the main thread.
package y2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object h_2 {
    @JvmField val a = Executor { Handler(Looper.getMainLooper()).post(it) }
}
