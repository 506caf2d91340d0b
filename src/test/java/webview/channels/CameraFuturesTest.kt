/*
 * Tests ChannelHandler as the resolver that CallbackToFutureAdapter calls, with the type number
 * choosing which camera object it attaches to. Each test builds a future through attach, then
 * checks the tag that the adapter shows in the future's toString. It then drives completion
 * through the target object and checks the result. The last tests call apply or apply_2 directly
 * and check the values they return and the session state they leave.
 */
package webview.channels

import androidx.concurrent.futures.CallbackToFutureAdapter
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
    /** The future that the camera library makes of ChannelHandler as its resolver. */
    private fun attach(type: Int, target: Any) = CallbackToFutureAdapter.getFuture(ChannelHandler(type, target))

    @Test
    fun theRepositoryHoldsTheCompleter() {
        val repository = H.O_2()
        val future = attach(15, repository)
        // The adapter shows the resolver's returned tag in toString, so this checks which branch
        // type 15 took.
        assertTrue(future.toString().contains("tag=[CameraRepository-deinit]"))
        // Setting a value through the object the repository now holds completes the adapter's
        // future, so get() returns at once.
        repository.e!!.set("done")
        assertEquals("done", future.get())
    }

    @Test
    fun theDeferrableSurfaceHoldsTheCompleter() {
        val surface = H.Z_2()
        val future = attach(16, surface)
        assertTrue(future.toString().contains("tag=[DeferrableSurface-close($surface)]"))
        surface.f!!.set("closed")
        assertEquals("closed", future.get())
    }

    @Test
    fun theCompleterFollowsTheFutureButNotItsCancel() {
        val future = SettableFuture.create<Any?>()
        val following = attach(17, future)
        // Type 17 follows a source future under a tag saying cancellation does not propagate.
        assertTrue(following.toString().contains("tag=[nonCancellationPropagating[$future]]"))
        future.set("value")
        assertEquals("value", following.get())

        val failing = SettableFuture.create<Any?>()
        val failed = attach(17, failing)
        val error = IllegalStateException("failed")
        failing.setException(error)
        // A failed source fails the follower; get() wraps the original exception in an
        // ExecutionException, so the cause is compared by identity.
        assertSame(error, runCatching { failed.get() }.exceptionOrNull()!!.cause)

        val running = SettableFuture.create<Any?>()
        attach(17, running).cancel(true)
        // Cancelling the follower leaves the source running.
        assertFalse(running.isCancelled)
    }

    @Test
    fun theSessionConfigIsUpdatedOnTheCamerasExecutor() {
        val queued = ArrayList<Runnable>()
        val camera = t.n_2(Executor { queued.add(it) })
        val future = attach(24, camera)
        assertTrue(future.toString().contains("tag=[updateSessionConfigAsync]"))
        // The future stays pending until the task queued on the camera's executor runs, so nothing
        // ran inline.
        assertFalse(future.isDone)
        queued.single().run()
        // After the single queued task runs, the test expects camera.d to read 1 and the future to
        // be done.
        assertEquals(1, camera.d)
        assertTrue(future.isDone)
    }

    @Test
    fun aCameraIsReleasedOnce() {
        val camera = t.w_2()
        val released = attach(25, camera)
        assertTrue(released.toString().contains("tag=[Release[camera=$camera]]"))
        val completer = camera.p
        // A second attach on the same camera fails: the resolver throws, the adapter sets that as
        // the future's exception, and get() surfaces it as the cause.
        val second = runCatching { attach(25, camera).get() }.exceptionOrNull()!!.cause
        assertTrue(second is IllegalStateException)
        assertEquals("Camera can only be released once, so release completer should be null on creation.", second!!.message)
        // The failed second attach leaves the first stored completer in place.
        assertSame(completer, camera.p)
    }

    @Test
    fun aePreCaptureHandsTheCompleterOn() {
        val preCapture = t.B_2.a_2(t.o_2(), t.B_2.b_2())
        val future = attach(23, preCapture)
        assertTrue(future.toString().contains("tag=[AePreCapture]"))
        // Setting true through the pre-capture's nested object completes the adapter's future with
        // true.
        preCapture.a.h.a!!.set(true)
        assertEquals(true, future.get())
        assertTrue(preCapture.b.b)
    }

    @Test
    fun applyGivesTheStepsFuture() {
        // Type 18 runs the FutureStep, so an input of 21 becomes an immediate future of 42.
        assertEquals(42, ChannelHandler(18, A3.FutureStep { (it as Int) * 2 }).apply(21).get())
        assertEquals(true, ChannelHandler(26, t.B_2.g_2(t.o_2())).apply(null).get())
    }

    @Test
    fun anInitializedSessionStartsOnce() {
        val surfaces = listOf(H.J0_2(), H.J0_2())
        val processor = t.F0_2.c_2()
        val session = t.F0_2(processor, t.F0_2.b_2(surfaces), 1)
        // Before the session is initialized, apply_2 returns null and changes neither the session
        // nor the processor.
        assertNull(ChannelHandler(27, session).apply_2(null))
        assertNull(session.g)
        assertFalse(processor.c)
        session.a("config")
        session.d("request")
        // Once the state is SESSION_INITIALIZED, the call moves it to ON_CAPTURE_SESSION_STARTED
        // and passes the stored config and request to the processor.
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
        // A surface that is not a SessionProcessorSurface makes apply_2 throw
        // IllegalArgumentException.
        val error = runCatching { ChannelHandler(27, plain).apply_2(null) }.exceptionOrNull()
        assertEquals("Surface must be SessionProcessorSurface", (error as IllegalArgumentException).message)
    }
}
