package A3

/** The SSL error types of the host. */
enum class SslErrorType { DATE_INVALID, EXPIRED, ID_MISMATCH, INVALID, NOT_YET_VALID, UNTRUSTED, UNKNOWN }
