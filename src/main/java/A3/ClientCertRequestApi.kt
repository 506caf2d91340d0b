package A3

/** The API that owns the ClientCertRequest handler. */
class ClientCertRequestApi
