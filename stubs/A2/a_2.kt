// Stand-in for the camera library's future type: Guava's ListenableFuture does that work.
package A2

typealias a_2 = com.google.common.util.concurrent.ListenableFuture<Any?>
