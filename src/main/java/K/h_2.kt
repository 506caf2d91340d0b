package K

/** Type 3 lowers a b3.k_2 scanner's busy flag. */
class h_2(@JvmField val type: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        (target as b3.k_2).m = false
    }
}
