package A3

/** The API that owns the CookieManager handler. */
class CookieManagerApiImpl(registrar: ApiRegistrar) : CookieManagerApi(registrar)
