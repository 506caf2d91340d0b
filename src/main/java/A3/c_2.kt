package A3

/** The instance manager: keeps each instance under its identifier. */
class c_2 {
    @JvmField val b = HashMap<Long, Any>()

    fun a(identifier: Long, instance: Any) {
        b[identifier] = instance
    }
}
