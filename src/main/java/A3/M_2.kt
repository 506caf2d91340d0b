package A3

object M_2 {
    /** Hands `error` from the `name` API to `callback` as a failure. */
    @JvmStatic
    fun d(error: a_2, name: String, callback: (Result<Unit>) -> Unit) = callback(Result.failure(error))
}
