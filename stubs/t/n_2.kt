// Stand-in for the camera device: its executor and how often its session config was updated.
package t

import java.util.concurrent.Executor

class n_2(@JvmField val c: Executor) {
    @JvmField var d = 0
}
