package A3

/** The API that owns the ClientCertRequest handler. */
class o_2
