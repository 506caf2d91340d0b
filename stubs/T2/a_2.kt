// Stand-in for the barcode library's input image: a bitmap or a camera image, its size and rotation.
package T2

import android.graphics.Bitmap
import android.media.Image
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.common.internal.Preconditions

class a_2 private constructor(
    @JvmField val a: Bitmap?,
    @JvmField val b: Image?,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val e: Int,
) {
    /**
     * Neither constructor checks the rotation here, unlike the barcode library's own input image,
     * which rejects rotations other than 0, 90, 180 and 270.
     */
    constructor(bitmap: Bitmap, rotation: Int) : this(bitmap, null, bitmap.width, bitmap.height, rotation)

    constructor(image: Image, width: Int, height: Int, rotation: Int) : this(null, image, width, height, rotation)

    companion object {
        @JvmStatic
        fun c(rotation: Int) =
            Preconditions.checkArgument(rotation in 0..270 && rotation % 90 == 0, "Invalid rotation. Only 0, 90, 180, 270 are supported")

        @JvmStatic
        fun d(format: Int, inputType: Int, start: Long, height: Int, width: Int, bytes: Int, rotation: Int) {
            val took = SystemClock.elapsedRealtime() - start
            Log.d("InputImage", "format $format, input $inputType, ${width}x$height, $bytes bytes, rotation $rotation, $took ms")
        }
    }
}
