package A3

object N_2 {
    /** Hands a new error of these fields from the `name` API to `callback` as a failure. */
    @JvmStatic
    fun g(code: String, message: String, details: String?, name: String, callback: (Result<Unit>) -> Unit) =
        M_2.d(a_2(code, message, details), name, callback)
}
