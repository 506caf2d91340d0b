// Stand-in for the camera library's session processor surface.
package H

class J0_2 : Z_2()
