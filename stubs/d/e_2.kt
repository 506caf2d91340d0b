// Stand-in for the activity library's photo-picker request: the media types to pick.
package d

class e_2 {
    @JvmField var a: Array<String>? = null
}
