package A

/** A detection's success listener; type 18 hands the barcodes to a b3.g_2. */
class M_2(@JvmField val type: Int, @JvmField val target: Any?) : T2.c_2.a_2 {
    override fun a(result: Any?) {
        (target as b3.g_2).a(result)
    }
}
