/*
 * Tests the scanner path: ChannelHandler type 20 analyses a frame with a b3.Scanner, and the
 * scanner's callbacks record the found texts, the analysed size, the inverted bitmap and any
 * errors. The frames come from the helpers in Frames.kt. Each analysis idles the main looper, so
 * posted callbacks run before the assertions. The last test covers the surface path, where a
 * ChannelHandler built from a scanner and a producer answers a camera surface request.
 */
package webview.channels

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.os.Looper
import android.util.Size
import android.view.Surface
import io.flutter.view.TextureRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val found = ArrayList<String>()
    private var size = ""
    private var bitmap: Bitmap? = null
    private val errors = ArrayList<Exception>()

    /**
     * Each scanner uses a 500 ms delay, which the busy test relies on when it advances the clock.
     */
    private fun scanner(speed: c3.DetectionSpeed = c3.DetectionSpeed.NORMAL, invert: Boolean = false) =
        b3.Scanner(speed, invert, T2.b_2(), 500, { barcodes, inverted, width, height ->
            barcodes.mapTo(found) { it.text }
            bitmap = inverted
            size = "${width}x$height"
        }, { errors.add(it) })

    private fun analyse(scanner: b3.Scanner, image: TestImage?, rotation: Int = 0) {
        ChannelHandler(20, scanner).b(A.t0_2(image, rotation))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aQrCodeInAYuvFrameIsFound() {
        val frame = yuvFrame("hello scanner")
        analyse(scanner(), frame)
        assertEquals(listOf("hello scanner"), found)
        assertEquals("320x240", size)
        // The frame is closed once the result is handed on.
        assertTrue(frame.closed)
    }

    @Test
    fun normalSpeedDropsFramesWhileBusyUntilTheDelayPasses() {
        val scanner = scanner()
        analyse(scanner, yuvFrame("first"))
        // A NORMAL scanner stays busy after a result until the delay passes.
        assertTrue(scanner.busy)
        val dropped = yuvFrame("second")
        analyse(scanner, dropped)
        // A frame that arrives while the scanner is busy is closed without detection.
        assertTrue(dropped.closed)
        assertEquals(listOf("first"), found)
        // Advancing the looper clock by the 500 ms delay clears busy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(scanner.busy)

        val unrestricted = scanner(c3.DetectionSpeed.UNRESTRICTED)
        analyse(unrestricted, yuvFrame("third"))
        // An UNRESTRICTED scanner is not busy after a result.
        assertFalse(unrestricted.busy)
    }

    @Test
    fun framesAreTakenByFormatAndRotation() {
        analyse(scanner(), jpegFrame("turned"), 90)
        assertEquals(listOf("turned"), found)
        // A 90-degree rotation swaps the reported size, so a 640x480 frame gives 480x640.
        assertEquals("480x640", size)

        val scanner = scanner()
        analyse(scanner, null)
        // A null image is skipped without setting busy.
        assertFalse(scanner.busy)
        try {
            analyse(scanner(), TestImage(ImageFormat.NV21, 4, 4, ByteArray(16)))
            throw AssertionError("NV21 was taken")
        } catch (expected: IllegalArgumentException) {
            // Formats other than JPEG and YUV_420_888 throw IllegalArgumentException.
            assertEquals("Only JPEG and YUV_420_888 are supported now", expected.message)
        }
    }

    @Test
    fun invertedFramesAndDetectorFailures() {
        analyse(scanner(c3.DetectionSpeed.UNRESTRICTED), yuvFrame("light on dark", inverted = true))
        // A light-on-dark code is not found unless the scanner inverts the frame.
        assertEquals(emptyList<String>(), found)
        analyse(scanner(c3.DetectionSpeed.UNRESTRICTED, invert = true), yuvFrame("light on dark", inverted = true))
        assertEquals(listOf("light on dark"), found)
        // When inverting, the scanner passes the inverted bitmap to the result callback.
        assertNotNull(bitmap)

        // Planes too short for a 320x240 frame make detection fail, and the failure reaches the
        // error callback once.
        analyse(scanner(), TestImage(ImageFormat.YUV_420_888, 320, 240, ByteArray(10), ByteArray(10), ByteArray(10)))
        assertEquals(1, errors.size)
    }

    @Test
    fun aSurfaceRequestGetsTheProducersSurfaceAndReleasesIt() {
        val surface = Surface(SurfaceTexture(0))
        var given: TextureRegistry.SurfaceProducer.Callback? = null
        var size = ""
        val producer = object : TextureRegistry.SurfaceProducer {
            override val surface = surface

            override fun setCallback(callback: TextureRegistry.SurfaceProducer.Callback) {
                given = callback
            }

            override fun setSize(width: Int, height: Int) {
                size = "${width}x$height"
            }
        }
        val request = A.C0_2(Size(640, 480))
        // These are the threads alive before the call, so the final check can show that the call
        // started none.
        val threads = Thread.getAllStackTraces().keys
        ChannelHandler(scanner(), producer).c(request)
        assertSame(request, (given as b3.SurfaceProducerCallback).request)
        assertEquals("640x480", size)
        // The request receives the producer's surface after the producer is sized to the request's
        // resolution.
        assertSame(surface, request.c)
        request.e()
        // The test expects the surface to be invalid after request.e().
        assertFalse(surface.isValid)
        assertEquals(emptySet<Thread>(), Thread.getAllStackTraces().keys - threads)
    }
}
