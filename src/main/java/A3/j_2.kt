package A3

/** Holds `b`, the callback of one pigeon_newInstance call. */
class j_2(@JvmField val b: (Result<Unit>) -> Unit)
