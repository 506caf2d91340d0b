package A3

/** The API that owns the CookieManager handler. */
class s_2(registrar: E0_2) : V_2(registrar)
