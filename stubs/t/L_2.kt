// Stand-in for the camera library's request processor: a session processor and its surfaces.
package t

class L_2(@JvmField val a: F0_2.c_2, @JvmField val b: List<H.J0_2>)
