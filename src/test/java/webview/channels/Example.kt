/*
 * Runs three sample calls through ChannelHandler under Robolectric and prints the answers: a
 * certificate's end date, the cache directory path, and the text of a QR code scanned from a
 * generated YUV frame.
 */
package webview.channels

import android.net.http.SslCertificate
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The host's part: calls ChannelHandler as the engine and the camera would, and prints what comes back. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val certificate = SslCertificate("example.com", "Example CA", Date(), Date(1_800_000_000_000))
        // Each reply is a list whose first element is the answer.
        ChannelHandler(7, A3.SslCertificateApi()).d(listOf(certificate)) {
            println("Certificate valid until: " + Date((it as List<*>)[0] as Long))
        }

        val context = RuntimeEnvironment.getApplication()
        ChannelHandler(99, io.flutter.plugins.pathprovider.PathProviderApi(context)).d(listOf<Any>()) {
            println("Cache path: " + (it as List<*>)[0])
        }

        val scanner = b3.Scanner(c3.DetectionSpeed.NORMAL, false, T2.b_2(), 500, { barcodes, _, _, _ ->
            println("QR code: " + barcodes.joinToString { it.text })
        }, { println("Scan failed: $it") })
        ChannelHandler(20, scanner).b(A.t0_2(yuvFrame("https://example.com/hello"), 0))
        // Idling the main looper lets callbacks posted to it run before the test returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
