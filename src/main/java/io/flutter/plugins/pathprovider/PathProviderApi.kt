package io.flutter.plugins.pathprovider

import android.content.Context

/** The path provider's API; `context` is the context whose directories it gives. */
class PathProviderApi(@JvmField val context: Context)
