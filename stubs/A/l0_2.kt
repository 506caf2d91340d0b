// Stand-in for the camera library's preview: its surface provider.
package A

class l0_2 {
    interface c_2 {
        fun c(request: C0_2)
    }
}
