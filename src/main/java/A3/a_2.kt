package A3

/** An error that the host gets as its own code, message and details. */
class a_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: String?,
) : Throwable(b)
