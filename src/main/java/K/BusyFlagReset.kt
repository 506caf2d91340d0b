package K

/** Type 3 lowers a b3.Scanner's busy flag. */
class BusyFlagReset(@JvmField val type: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        (target as b3.Scanner).busy = false
    }
}
