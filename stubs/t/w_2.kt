// Stand-in for the camera device: its release completer.
package t

class w_2 {
    @JvmField var p: Z.b_2.a_2? = null
}
