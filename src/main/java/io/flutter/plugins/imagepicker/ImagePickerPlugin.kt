package io.flutter.plugins.imagepicker

/** The image picker plug-in; `activityState` is its state while an activity is attached, else null. */
class ImagePickerPlugin {
    @JvmField var activityState: ActivityState? = null
}
