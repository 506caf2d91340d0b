package A3

/** The API that owns the PermissionRequest handler. */
class PermissionRequestApi
