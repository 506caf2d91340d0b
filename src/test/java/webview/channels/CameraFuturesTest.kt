package webview.channels

import com.google.common.util.concurrent.SettableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class CameraFuturesTest {
    private val completer = Z.b_2.a_2()

    @Test
    fun theRepositoryHoldsTheCompleter() {
        val repository = H.O_2()
        assertEquals("CameraRepository-deinit", ChannelHandler(15, repository).e(completer))
        assertSame(completer, repository.e)
    }

    @Test
    fun theDeferrableSurfaceHoldsTheCompleter() {
        val surface = H.Z_2()
        assertEquals("DeferrableSurface-close($surface)", ChannelHandler(16, surface).e(completer))
        assertSame(completer, surface.f)
    }

    @Test
    fun theCompleterFollowsTheFutureButNotItsCancel() {
        val future = SettableFuture.create<Any?>()
        assertEquals("nonCancellationPropagating[$future]", ChannelHandler(17, future).e(completer))
        future.set("value")
        assertEquals("value", completer.a.get())

        val failing = SettableFuture.create<Any?>()
        val failed = Z.b_2.a_2()
        ChannelHandler(17, failing).e(failed)
        val error = IllegalStateException("failed")
        failing.setException(error)
        assertSame(error, runCatching { failed.a.get() }.exceptionOrNull()!!.cause)

        val running = SettableFuture.create<Any?>()
        val cancelled = Z.b_2.a_2()
        ChannelHandler(17, running).e(cancelled)
        cancelled.a.cancel(true)
        assertFalse(running.isCancelled)
    }

    @Test
    fun theSessionConfigIsUpdatedOnTheCamerasExecutor() {
        val queued = ArrayList<Runnable>()
        val camera = t.n_2(Executor { queued.add(it) })
        assertEquals("updateSessionConfigAsync", ChannelHandler(24, camera).e(completer))
        assertFalse(completer.a.isDone)
        queued.single().run()
        assertEquals(1, camera.d)
        assertTrue(completer.a.isDone)
    }

    @Test
    fun aCameraIsReleasedOnce() {
        val camera = t.w_2()
        assertEquals("Release[camera=$camera]", ChannelHandler(25, camera).e(completer))
        assertSame(completer, camera.p)
        val second = runCatching { ChannelHandler(25, camera).e(Z.b_2.a_2()) }.exceptionOrNull()
        assertTrue(second is IllegalStateException)
        assertEquals("Camera can only be released once, so release completer should be null on creation.", second!!.message)
        assertSame(completer, camera.p)
    }

    @Test
    fun aePreCaptureHandsTheCompleterOn() {
        val preCapture = t.B_2.a_2(t.o_2(), t.B_2.b_2())
        assertEquals("AePreCapture", ChannelHandler(23, preCapture).e(completer))
        assertSame(completer, preCapture.a.h.a)
        assertTrue(preCapture.b.b)
    }

    @Test
    fun applyGivesTheStepsFuture() {
        assertEquals(42, ChannelHandler(18, A3.U_2 { (it as Int) * 2 }).apply(21).get())
        assertEquals(true, ChannelHandler(26, t.B_2.g_2(t.o_2())).apply(null).get())
    }

    @Test
    fun anInitializedSessionStartsOnce() {
        val surfaces = listOf(H.J0_2(), H.J0_2())
        val processor = t.F0_2.c_2()
        val session = t.F0_2(processor, t.F0_2.b_2(surfaces), 1)
        assertNull(ChannelHandler(27, session).apply_2(null))
        assertNull(session.g)
        assertFalse(processor.c)
        session.a("config")
        session.d("request")
        session.i = t.F0_2.a_2.SESSION_INITIALIZED
        assertNull(ChannelHandler(27, session).apply_2(null))
        assertEquals(t.F0_2.a_2.ON_CAPTURE_SESSION_STARTED, session.i)
        assertEquals(surfaces, session.g!!.b)
        assertTrue(processor.c)
        assertEquals(listOf("config"), processor.a)
        assertEquals(listOf("request"), processor.b)
        assertNull(session.j)

        val plain = t.F0_2(processor, t.F0_2.b_2(listOf(H.Z_2())), 2)
        plain.i = t.F0_2.a_2.SESSION_INITIALIZED
        val error = runCatching { ChannelHandler(27, plain).apply_2(null) }.exceptionOrNull()
        assertEquals("Surface must be SessionProcessorSurface", (error as IllegalArgumentException).message)
    }
}
