package A3

/** The API that owns the SslError handler. */
class K0_2 : g0_2()
