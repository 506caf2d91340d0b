package A3

/** The API that owns the chrome client handler. */
class ChromeClientApi {
    /** The chrome client. */
    class ChromeClient {
        @JvmField var e = false
    }
}
