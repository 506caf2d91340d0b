package io.flutter.plugins.imagepicker

import android.app.Activity

/** The plug-in's activity state: the attached activity, and the delegate that picks for it. */
class ActivityState(@JvmField val activity: Activity?, @JvmField val delegate: ImagePickerDelegate)
