package A

/** A detection's failure listener; type 21 tells a b3.k_2 scanner the error. */
class g0_2(@JvmField val type: Int, @JvmField val target: Any?) : T2.c_2.b_2 {
    override fun b(error: Exception) {
        (target as b3.k_2).b(error)
    }
}
