package io.flutter.plugins.imagepicker

/** The messages of the image picker's API. */
class m_2 {
    /** Where to pick from: `a` the source. */
    class h_2(@JvmField val a: Int)

    /** `a` allows several items, `b` uses the photo picker. */
    class e_2(@JvmField val a: Boolean, @JvmField val b: Boolean)

    /** An error with its code and message. */
    class d_2(@JvmField val a: String, @JvmField val b: String) : RuntimeException(b)
}
