package io.flutter.plugins.imagepicker

/** The messages of the image picker's API. */
class Messages {
    /** Where to pick from. */
    class Source(@JvmField val type: Int)

    /** Whether several items may be picked, and whether the photo picker is used. */
    class Options(@JvmField val allowMultiple: Boolean, @JvmField val usePhotoPicker: Boolean)

    /** An error with its code and message. */
    class PickerError(@JvmField val code: String, override val message: String) : RuntimeException(message)
}
