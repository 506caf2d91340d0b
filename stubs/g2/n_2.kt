// Stand-in for the barcode library's preconditions.
package g2

object n_2 {
    @JvmStatic
    fun a(message: String, condition: Boolean) = require(condition) { message }
}
