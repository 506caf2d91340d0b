package A3

/** An API that keeps its instances in its registrar. */
open class CookieManagerApi(@JvmField val registrar: ApiRegistrar)
