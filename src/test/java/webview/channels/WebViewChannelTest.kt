/*
 * Tests the WebView handlers that ChannelHandler picks by type number: each call passes its
 * arguments as a list and captures the single reply. Successful calls reply with a one-element
 * list holding the result or null. Failures reply with three elements: an ApiError's code, message
 * and details, or else the exception's class name, its string, and its cause with the stack trace.
 * The pigeon test checks that replies to pigeon_newInstance reach the held callback as failures or
 * as channel errors.
 */
package webview.channels

import A3.ApiError
import android.content.ContextWrapper
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WebViewChannelTest {
    /**
     * A ClientCertRequest whose cancel records the call and then throws the given error, if there
     * is one, so error replies can be tested.
     */
    private class CertRequest(private val error: Throwable?) : ClientCertRequest() {
        var cancelled = false

        override fun getKeyTypes(): Array<String>? = null

        override fun getPrincipals(): Array<Principal>? = null

        override fun getHost() = "example.com"

        override fun getPort() = 443

        override fun proceed(privateKey: PrivateKey, chain: Array<X509Certificate>) {}

        override fun ignore() {}

        override fun cancel() {
            cancelled = true
            error?.let { throw it }
        }
    }

    private fun call(type: Int, target: Any, vararg args: Any?): List<*> {
        var answer: Any? = null
        ChannelHandler(type, target).d(listOf(*args)) { answer = it }
        // The cast assumes the reply arrived before the call returned; a null answer would fail
        // it.
        return answer as List<*>
    }

    /**
     * The end date's milliseconds come back as the answer in aCertificateGivesItsEndDate.
     */
    private val certificate = SslCertificate("example.com", "Example CA", Date(0), Date(1_800_000_000_000))

    @Test
    fun aClientCertRequestIsCancelled() {
        val request = CertRequest(null)
        assertEquals(listOf(null), call(0, A3.ClientCertRequestApi(), request))
        assertTrue(request.cancelled)
    }

    @Test
    fun errorsBecomeThreeElementLists() {
        val failure = call(0, A3.ClientCertRequestApi(), CertRequest(IllegalStateException("no cancel")))
        // A generic exception gives its class's simple name and its toString.
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: no cancel"), failure.take(2))
        assertTrue((failure[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: no cancel"))
        // An ApiError keeps its own code, message and details.
        assertEquals(listOf("code", "message", "details"), call(0, A3.ClientCertRequestApi(), CertRequest(ApiError("code", "message", "details"))))

        val unknown = call(9, A3.SslErrorApiImpl(), SslError(SslError.SSL_EXPIRED, certificate), A3.SslErrorType.UNKNOWN)
        // UNKNOWN has no matching SslError value, so the call fails with IllegalArgumentException.
        assertEquals("java.lang.IllegalArgumentException: UNKNOWN doesn't represent a native value.", unknown[1])
    }

    @Test
    fun theCookieManagerIsKeptUnderItsIdentifier() {
        val registrar = A3.ApiRegistrar()
        assertEquals(listOf(null), call(1, A3.CookieManagerApiImpl(registrar), 7L))
        // The call stores the process-wide CookieManager in the registrar's instance manager under
        // the identifier passed.
        assertSame(CookieManager.getInstance(), registrar.instanceManager.instances[7L])
    }

    @Test
    fun anAuthChallengeProceedsWithTheCredentials() {
        var credentials = ""
        val handler = object : HttpAuthHandler() {
            override fun proceed(username: String, password: String) {
                credentials = "$username:$password"
            }
        }
        // The username and password arguments are handed to proceed.
        assertEquals(listOf(null), call(5, A3.HttpAuthHandlerApi(), handler, "user", "secret"))
        assertEquals("user:secret", credentials)
    }

    @Test
    fun aPermissionRequestIsDenied() {
        var denied = false
        val request = object : PermissionRequest() {
            override fun getOrigin() = null

            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)

            override fun grant(resources: Array<String>) {}

            override fun deny() {
                denied = true
            }
        }
        // The handler answers the request with deny.
        assertEquals(listOf(null), call(6, A3.PermissionRequestApi(), request))
        assertTrue(denied)
    }

    @Test
    fun aCertificateGivesItsEndDate() {
        assertEquals(listOf(1_800_000_000_000), call(7, A3.SslCertificateApi(), certificate))
        // A certificate with no end date answers null.
        assertEquals(listOf(null), call(7, A3.SslCertificateApi(), SslCertificate("a", "b", null as Date?, null as Date?)))
    }

    @Test
    fun aDistinguishedNameGivesItsString() {
        val name = certificate.DName("CN=example.com, O=Example")
        // The reply is the distinguished name's string form.
        assertEquals(listOf("CN=example.com, O=Example"), call(8, A3.SslCertificateDNameApi(), name))
    }

    @Test
    fun anSslErrorIsMatchedByType() {
        val error = SslError(SslError.SSL_EXPIRED, certificate)
        assertEquals(listOf(true), call(9, A3.SslErrorApiImpl(), error, A3.SslErrorType.EXPIRED))
        // The match is by type, so an expired error does not match UNTRUSTED.
        assertEquals(listOf(false), call(9, A3.SslErrorApiImpl(), error, A3.SslErrorType.UNTRUSTED))
    }

    @Test
    fun theChromeClientHoldsTheValue() {
        val client = A3.ChromeClientApi.ChromeClient()
        assertEquals(listOf(null), call(10, A3.ChromeClientApi(), client, true))
        // The boolean argument is stored on the client.
        assertTrue(client.e)
    }

    @Test
    fun pigeonAnswersReachTheCallback() {
        val holders = mapOf<Int, Pair<String, ((Result<Unit>) -> Unit) -> Any>>(
            2 to ("CustomViewCallback" to { A3.f_2(it) }),
            3 to ("FileChooserParams" to { A3.i_2(it) }),
            4 to ("GeolocationPermissionsCallback" to { A3.h_2(it) }),
            11 to ("WebResourceRequest" to { A3.f_2(it) }),
            12 to ("WebSettingsCompat" to { A3.i_2(it) }),
            13 to ("WebView" to { A3.j_2(it) }),
            14 to ("WebViewPoint" to { A3.g_2(it) }),
        )
        for ((type, holder) in holders) {
            val results = ArrayList<Throwable?>()
            // Each holder wraps a callback that records the exception of each result, or null for
            // a success.
            val handler = ChannelHandler(type, holder.second { results.add(it.exceptionOrNull()) })
            handler.f(listOf("code", "message", "details"))
            // A list shorter than three elements becomes a channel-error naming the
            // pigeon_newInstance channel, while a reply that is not a list does not reach the
            // callback, so only two results are recorded.
            handler.f(listOf("alone"))
            handler.f("not a list")
            val error = results[0] as ApiError
            assertEquals(listOf("code", "message", "details"), listOf(error.code, error.message, error.details))
            val channelError = results[1] as ApiError
            assertEquals("channel-error", channelError.code)
            assertTrue(channelError.message!!.contains("webview_flutter_android.${holder.first}.pigeon_newInstance"))
            assertEquals(2, results.size)
        }
    }

    @Test
    fun thePathProviderGivesTheCacheDir() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf(context.cacheDir.path), call(99, io.flutter.plugins.pathprovider.PathProviderApi(context)))
        // A ContextWrapper with no base context throws NullPointerException, which becomes a
        // three-element error reply.
        val failure = call(99, io.flutter.plugins.pathprovider.PathProviderApi(ContextWrapper(null)))
        assertEquals(listOf("NullPointerException", 3), listOf(failure[0], failure.size))
    }
}
