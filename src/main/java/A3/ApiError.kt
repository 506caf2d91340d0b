package A3

/** An error that the host gets as its own code, message and details. */
class ApiError(
    @JvmField val code: String,
    override val message: String?,
    @JvmField val details: String?,
) : Throwable(message)
