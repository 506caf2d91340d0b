package A3

object ChannelFailures {
    /** Hands a new error of these fields from the `name` API to `callback` as a failure. */
    @JvmStatic
    fun report(code: String, message: String, details: String?, name: String, callback: (Result<Unit>) -> Unit) =
        ApiFailures.report(ApiError(code, message, details), name, callback)
}
