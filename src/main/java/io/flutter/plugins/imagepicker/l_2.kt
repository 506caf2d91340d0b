package io.flutter.plugins.imagepicker

import android.app.Activity

/** The plug-in's activity state: `b` the attached activity, `c` the delegate that picks for it. */
class l_2(@JvmField val b: Activity?, @JvmField val c: h_2)
