package A3

/** The registrar, with its instance manager. */
class ApiRegistrar {
    @JvmField val instanceManager = InstanceManager()
}
