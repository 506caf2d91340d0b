// Stand-in for the camera library's async function: Guava's AsyncFunction does that work.
package K

typealias a_2 = com.google.common.util.concurrent.AsyncFunction<Any?, Any?>
