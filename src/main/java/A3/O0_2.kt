package A3

/** The API that owns the chrome client handler. */
class O0_2 {
    /** The chrome client. */
    class b_2 {
        @JvmField var e = false
    }
}
