package A3

/** An API that keeps its instances in `a`, its registrar. */
open class V_2(@JvmField val a: E0_2)
