package A3

/** The API that owns the SslError handler. */
class SslErrorApiImpl : SslErrorApi()
