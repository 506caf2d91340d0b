package A3

/** The base of the SslError API. */
open class SslErrorApi
