package io.flutter.plugins.pathprovider

import android.util.Log

object a_2 {
    /** The error reply: class name, toString, and cause plus stack trace. */
    @JvmStatic
    fun a(error: Throwable): ArrayList<Any?> =
        arrayListOf(
            error.javaClass.simpleName,
            error.toString(),
            "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error),
        )
}
