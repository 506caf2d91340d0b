package webview.channels

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.Image
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** A camera image holding the given planes, as the camera hands it in; `closed` tells if it was closed. */
class TestImage(
    private val format: Int,
    private val width: Int,
    private val height: Int,
    private vararg val data: ByteArray,
) : Image() {
    var closed = false

    private val planes = data.map { bytes ->
        object : Plane() {
            private val buffer = ByteBuffer.wrap(bytes)

            override fun getRowStride() = if (bytes.size < width * height) width / 2 else width

            override fun getPixelStride() = 1

            override fun getBuffer() = buffer
        }
    }.toTypedArray<Plane>()

    override fun getFormat() = format

    override fun getWidth() = width

    override fun getHeight() = height

    override fun getTimestamp() = 0L

    override fun getTransform(): Int = 0

    override fun getScalingMode(): Int = 0

    override fun getPlanes() = planes

    override fun close() {
        closed = true
    }
}

/** The luma of a frame showing a QR code of `text`, dark on light, or light on dark when `inverted`. */
fun qrLuma(text: String, width: Int, height: Int, inverted: Boolean = false): ByteArray {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
    return ByteArray(width * height) { i -> if (matrix[i % width, i / width] != inverted) 0 else -1 }
}

/** A 320x240 YUV_420_888 frame showing a QR code of `text`. */
fun yuvFrame(text: String, inverted: Boolean = false): TestImage {
    val chroma = ByteArray(160 * 120) { -128 }
    return TestImage(ImageFormat.YUV_420_888, 320, 240, qrLuma(text, 320, 240, inverted), chroma, chroma.copyOf())
}

/** A 640x480 JPEG frame showing a QR code of `text`. */
fun jpegFrame(text: String): TestImage {
    val pixels = qrLuma(text, 640, 480).map { if (it == 0.toByte()) Color.BLACK else Color.WHITE }.toIntArray()
    val jpeg = ByteArrayOutputStream()
    Bitmap.createBitmap(pixels, 640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
    return TestImage(ImageFormat.JPEG, 640, 480, jpeg.toByteArray())
}
