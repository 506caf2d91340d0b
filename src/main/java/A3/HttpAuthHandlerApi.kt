package A3

/** The API that owns the HttpAuthHandler handler. */
class HttpAuthHandlerApi
