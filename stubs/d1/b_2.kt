// Stand-in for the camera library's preconditions.
package d1

object b_2 {
    @JvmStatic
    fun l(message: String, condition: Boolean) = check(condition) { message }

    @JvmStatic
    fun g(message: String, condition: Boolean) = require(condition) { message }
}
