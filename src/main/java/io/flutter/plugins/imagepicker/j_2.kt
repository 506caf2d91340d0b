package io.flutter.plugins.imagepicker

/** The image picker plug-in; `c` is its state while an activity is attached, else null. */
class j_2 {
    @JvmField var c: l_2? = null
}
