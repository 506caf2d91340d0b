package A3

/** The instance manager: keeps each instance under its identifier. */
class InstanceManager {
    @JvmField val instances = HashMap<Long, Any>()

    fun add(identifier: Long, instance: Any) {
        instances[identifier] = instance
    }
}
