package A3

/** Holds the callback of one pigeon_newInstance call. */
class f_2(@JvmField val callback: (Result<Unit>) -> Unit)
