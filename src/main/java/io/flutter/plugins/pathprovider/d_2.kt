package io.flutter.plugins.pathprovider

import android.content.Context

/** The path provider's API; `b` is the context whose directories it gives. */
class d_2(@JvmField val b: Context)
