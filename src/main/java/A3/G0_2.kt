package A3

/** The API that owns the SslCertificate.DName handler. */
class G0_2
