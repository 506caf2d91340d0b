package A3

/** The API that owns the PermissionRequest handler. */
class L_2
