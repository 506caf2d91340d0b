package A3

object ApiFailures {
    /** Hands `error` from the `name` API to `callback` as a failure. */
    @JvmStatic
    fun report(error: ApiError, name: String, callback: (Result<Unit>) -> Unit) = callback(Result.failure(error))
}
