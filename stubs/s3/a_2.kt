// Stand-in for Flutter's embedding: the reply that the engine hands a message handler.
package s3

fun interface a_2 {
    fun f(reply: Any?)
}
