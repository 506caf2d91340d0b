package A3

/** The API that owns the SslCertificate handler. */
class SslCertificateApi
