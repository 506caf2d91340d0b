package io.flutter.plugins.pathprovider

import android.util.Log

object ErrorReplies {
    /** The error reply: class name, toString, and cause plus stack trace. */
    @JvmStatic
    fun wrap(error: Throwable): ArrayList<Any?> =
        arrayListOf(
            error.javaClass.simpleName,
            error.toString(),
            "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error),
        )
}
