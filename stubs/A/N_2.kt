// Stand-in for the camera library's image analysis: its frame analyzer.
package A

class N_2 {
    interface a_2 {
        fun b(imageProxy: t0_2)
    }
}
