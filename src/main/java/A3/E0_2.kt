package A3

/** The registrar; `b` is its instance manager. */
class E0_2 {
    @JvmField val b = c_2()
}
