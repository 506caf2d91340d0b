package A3

/** The API that owns the SslCertificate.DName handler. */
class SslCertificateDNameApi
