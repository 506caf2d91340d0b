// Stand-in for Flutter's embedding: a message channel's handler and the answer to a sent message.
package s3

class b_2 {
    interface c_2 {
        fun d(message: Any?, reply: a_2)
    }

    interface d_2 {
        fun f(message: Any?)
    }
}
