// Stand-in for the camera library's executors: Guava's direct executor.
package s2

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object z_2 {
    @JvmStatic
    fun s(): Executor = MoreExecutors.directExecutor()
}
