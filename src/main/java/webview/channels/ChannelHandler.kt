/*
 * Runs a set of unrelated callbacks from one class. The constructor's integer `type` picks the
 * behavior each override runs, and `target` holds the object that behavior acts on. Camera frames
 * go through a detection path: it throttles in NORMAL speed, optionally inverts the frame,
 * converts JPEG or YUV_420_888 input and hands it to the scanner's detector, with listeners on the
 * main thread. Host messages for WebView, the image picker and the path provider are unpacked from
 * a list, run against native objects, and answered through `reply.f`. Other overrides attach
 * future completers, report failed Dart-side instance creation, and start a capture session once
 * it is initialized; mutable state lives only on the targets, such as the scanner's busy flag or
 * the session's state.
 */
package webview.channels

import A3.ApiError
import A3.ApiFailures
import A3.ChannelFailures
import A3.ChromeClientApi
import A3.ClientCertRequestApi
import A3.CookieManagerApi
import A3.CookieManagerApiImpl
import A3.FutureStep
import A3.HttpAuthHandlerApi
import A3.PermissionRequestApi
import A3.SslCertificateApi
import A3.SslCertificateDNameApi
import A3.SslErrorApi
import A3.SslErrorApiImpl
import A3.SslErrorType
import A3.f_2
import A3.g_2
import A3.h_2
import A3.i_2
import A3.j_2

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions

import com.google.android.gms.common.internal.Preconditions as GmsPreconditions
import com.google.android.gms.tasks.TaskExecutors
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

import io.flutter.view.TextureRegistry

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Each instance plays one role, chosen by `type`. Every override casts `target` to the type that
 * role expects, so a handler built with a mismatched pair throws ClassCastException on its first
 * call rather than at construction. Both fields are set once and never change.
 */
class ChannelHandler(
    @JvmField val type: Int,
    @JvmField val target: Any?,
) : s3.b_2.c_2,
    s3.b_2.d_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    AsyncFunction<Any?, Any?>,
    A.l0_2.c_2,
    A.N_2.a_2,
    p.a_2 {

    /**
     * Fixes the type at 19 and stores only the producer as target; `owner` is not kept by this
     * instance. Because the producer is the target, `c` can cast it to
     * TextureRegistry.SurfaceProducer.
     */
    constructor(owner: b3.Scanner, producer: TextureRegistry.SurfaceProducer) : this(19, producer)

    /**
     * Type 18 delegates to FutureStep. Every other type is treated as t.B_2.g_2.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        // Any type other than 18 reaches the cast in the else branch, so only instances built for
        // one of these two roles may be used as an AsyncFunction.
        when (type) {
            18 -> return (target as FutureStep).apply(input)

            else -> return (target as t.B_2.g_2).a.h.c(true)
        }
    }

    /**
     * Processes one camera frame. When the proxy yields no underlying image, nothing happens.
     * Otherwise the frame is turned into a T2.a_2 input, either from an inverted Bitmap or from
     * the JPEG or YUV image, and passed to the scanner's detector. The proxy, the input and the
     * bitmap holder go to the success handler. In NORMAL speed the scanner is marked busy and a
     * delayed K.BusyFlagReset is posted, so at most one frame is in flight until that runs.
     */
    override fun b(imageProxy: A.t0_2) {
        val image = imageProxy.b.u()
        if (image != null) {
            val scanner = target as b3.Scanner
            // The speed is read once here and used for both the skip test and the busy update, so
            // both decisions see the same mode for this frame.
            val inferMode = scanner.speed
            val normalMode = c3.DetectionSpeed.NORMAL
            // If the previous image does not complete detection, skip the current image.
            if (inferMode == normalMode && scanner.busy) {
                // The frame is closed here because no detector listener will be registered for it
                // on this path.
                imageProxy.close()
                return
            }

            if (inferMode == normalMode) {
                // Update flag.
                scanner.busy = true
            }

            // An ObjectRef is used so the success handler receives the same holder that is filled
            // here. On the non-invert path its element stays null.
            val bitmapHolder = Ref.ObjectRef<Any?>()
            val invert = scanner.invert
            val imageInfo = imageProxy.e
            val inputImage: T2.a_2
            if (invert) {
                // The invert path works on a Bitmap built from the proxy by P.a_2.a, not on the
                // image planes, so the JPEG/YUV format check below does not apply to it.
                val bitmap = P.a_2.a(imageProxy)
                bitmapHolder.element = d3.BitmapUtils.invert(bitmap)
                // The source bitmap is recycled right after conversion, so d3.BitmapUtils.invert must
                // return a distinct bitmap. The holder keeps the converted one alive.
                bitmap.recycle()
                val processedBitmap = bitmapHolder.element as Bitmap
                // The orientation from the image info is passed into T2.a_2 as the input's
                // rotation; the bitmap itself is not rotated on this path.
                val orientation = imageInfo.e()
                val startTime = SystemClock.elapsedRealtime()
                inputImage = T2.a_2(processedBitmap, orientation)
                // T2.a_2.d receives -1 in the slot where the other path passes `image.format`, and
                // its byte count comes from the bitmap's allocation size rather than from plane
                // limits.
                T2.a_2.d(
                    -1,
                    1,
                    startTime,
                    processedBitmap.height,
                    processedBitmap.width,
                    processedBitmap.allocationByteCount,
                    orientation,
                )
            } else {
                val orientation = imageInfo.e()
                val startTime = SystemClock.elapsedRealtime()
                // T2.a_2.c is called with the orientation before the format check, so it runs even
                // for frames that are then rejected.
                T2.a_2.c(orientation)
                // Any format other than JPEG or YUV_420_888 throws IllegalArgumentException here,
                // before any input is built or any detector task is started.
                GmsPreconditions.checkArgument(
                    (image.format == ImageFormat.JPEG) || (image.format == ImageFormat.YUV_420_888),
                    "Only JPEG and YUV_420_888 are supported now",
                )

                val planes = image.planes
                val byteCount: Int
                if (image.format == ImageFormat.JPEG) {
                    // For JPEG the reported byte count is the limit of the first plane, i.e. the
                    // size of the compressed data, not of the decoded pixels.
                    byteCount = image.planes[0].buffer.limit()
                    GmsPreconditions.checkArgument(image.format == ImageFormat.JPEG, "Only JPEG is supported now")
                    val jpegPlanes = image.planes
                    // A JPEG image must carry exactly one plane; a null or multi-plane array
                    // throws before the buffer is read.
                    if (jpegPlanes == null || jpegPlanes.size != 1) {
                        throw IllegalArgumentException(
                            "Unexpected image format, JPEG should have exactly 1 image plane",
                        )
                    }
                    val byteBuffer = jpegPlanes[0].buffer
                    // Rewinding moves the position back to 0, so `remaining` equals the buffer's
                    // limit even if something read the buffer earlier, and the copy holds the
                    // whole JPEG.
                    byteBuffer.rewind()
                    val remaining = byteBuffer.remaining()
                    val data = ByteArray(remaining)
                    byteBuffer.get(data)
                    // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, in
                    // which case reading `width` on the next line throws.
                    val imageInBuffer = BitmapFactory.decodeByteArray(data, 0, remaining)
                    val width = imageInBuffer.width
                    val height = imageInBuffer.height

                    val rotatedBitmap: Bitmap
                    // With no rotation the whole decoded bitmap is passed through createBitmap
                    // over its full bounds, so the input keeps the decoded size.
                    if (orientation == 0) {
                        rotatedBitmap = Bitmap.createBitmap(imageInBuffer, 0, 0, width, height)
                    } else {
                        val rotationMatrix = Matrix()
                        // postRotate takes degrees, so the orientation is used directly. For
                        // example, a 640x480 JPEG with orientation 90 becomes a 480x640 bitmap,
                        // and the filter flag smooths the resampling.
                        rotationMatrix.postRotate(orientation.toFloat())
                        rotatedBitmap =
                            Bitmap.createBitmap(imageInBuffer, 0, 0, width, height, rotationMatrix, true)
                    }
                    // The decoded bitmap is already upright, so it carries no rotation.
                    inputImage = T2.a_2(rotatedBitmap, 0)
                } else {
                    // Each non-null plane buffer is rewound so whatever reads the image through
                    // the input starts at the first byte of every plane.
                    for (plane in planes) {
                        if (plane.buffer != null) {
                            plane.buffer.rewind()
                        }
                    }
                    val width = image.width
                    val height = image.height
                    // The YUV path hands the media Image itself to T2.a_2, together with its
                    // width, height and orientation, instead of copying its bytes.
                    inputImage = T2.a_2(image, width, height, orientation)
                    // YUV_420_888: full luma plane plus half-size chroma.
                    byteCount = image.planes[0].buffer.limit() * 3 / 2
                }
                // Both paths report height before width. The second argument is 5 here and 1 on
                // the bitmap path.
                T2.a_2.d(image.format, 5, startTime, image.height, image.width, byteCount, orientation)
            }

            val detector = scanner.detector
            // When the detector is null no task or listener is created, but the NORMAL-mode
            // follow-up below is still posted.
            if (detector != null) {
                val task = detector.h(inputImage)
                // The success handler gets the scanner, the proxy, the input image and the bitmap
                // holder, so any later work on the frame or on the inverted bitmap happens there.
                val successListener = A.DetectionSuccessListener(18, b3.ScanSuccessHandler(scanner, imageProxy, inputImage, bitmapHolder))
                val executor = TaskExecutors.MAIN_THREAD
                // Both listeners run on the main-thread executor, so their effects on the scanner
                // happen on the same thread as the delayed task below.
                task.addOnSuccessListener(executor, successListener)
                task.addOnFailureListener(executor, A.DetectionFailureListener(21, scanner))
            }
            // This reads `scanner.speed` again rather than `inferMode`. Only NORMAL mode schedules the
            // follow-up, `scanner.delayMillis` milliseconds later on the main thread.
            if (scanner.speed == c3.DetectionSpeed.NORMAL) {
                // The delay counts from when the frame is submitted, not from when detection
                // finishes, so the follow-up can run before the detector's listeners.
                Handler(Looper.getMainLooper()).postDelayed(
                    K.BusyFlagReset(3, scanner),
                    scanner.delayMillis,
                )
            }
        }
    }

    /**
     * Connects the producer to a surface request. The callback is installed before the size is
     * changed, so the producer already has it when setSize runs. The surface is then read and
     * given back to the request.
     */
    override fun c(request: A.C0_2) {
        val surfaceCallback = b3.SurfaceProducerCallback(request)
        val producer = target as TextureRegistry.SurfaceProducer
        producer.setCallback(surfaceCallback)
        // `request.b` provides the width and height that the producer's size is set to.
        val resolution = request.b
        producer.setSize(resolution.width, resolution.height)
        val surface = producer.surface
        // The release listener receives the same surface that is provided. Because of the direct
        // executor, it runs on whichever thread completes the request.
        request.a(surface, MoreExecutors.directExecutor(), G.SurfaceReleaseListener(1, surface))
    }

    /**
     * Handles a host call. Every reply is a list: one element on success, or three (code, message,
     * details) on error. An ApiError keeps its own fields. Any other Throwable becomes class name,
     * toString, and cause plus stack trace.
     */
    override fun d(message: Any?, reply: s3.a_2) {
        when (type) {
            0 -> {
                val api = target as ClientCertRequestApi
                // In every branch the arguments are cast before the try block. A wrongly typed or
                // missing argument therefore throws out of this method instead of becoming an
                // error reply.
                val input = message as List<*>
                val request = input[0] as ClientCertRequest

                val data: List<Any?> =
                    try {
                        // The branch cancels the native client-certificate request and replies
                        // with a single null, since the call has no return value.
                        request.cancel()
                        listOf(null)
                    } catch (error: Throwable) {
                        if (error is ApiError) {
                            listOf(error.code, error.message, error.details)
                        } else {
                            listOf(
                                error.javaClass.simpleName,
                                error.toString(),
                                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error),
                            )
                        }
                    }
                reply.f(data)
            }

            // The Long argument and the process-wide CookieManager are handed to the registrar's
            // instance manager.
            1 -> {
                val api: CookieManagerApi = target as CookieManagerApiImpl
                val args = message as List<*>
                val value = args[0] as Long

                val data: List<Any?> =
                    try {
                        // A failure while adding the instance is caught below and sent back as a
                        // three-element error list.
                        api.registrar.instanceManager.add(value, CookieManager.getInstance())
                        listOf(null)
                    } catch (error: Throwable) {
                        if (error is ApiError) {
                            listOf(error.code, error.message, error.details)
                        } else {
                            listOf(
                                error.javaClass.simpleName,
                                error.toString(),
                                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error),
                            )
                        }
                    }
                reply.f(data)
            }

            5 -> {
                val api = target as HttpAuthHandlerApi
                val args = message as List<*>
                val targetHandler = args[0] as HttpAuthHandler
                val username = args[1] as String
                val password = args[2] as String

                val replyData: List<Any?> =
                    try {
                        // The credentials are passed as received; both were cast to non-null
                        // String above, so a null username or password throws before `proceed` is
                        // called.
                        targetHandler.proceed(username, password)
                        listOf(null)
                    } catch (throwable: Throwable) {
                        if (throwable is ApiError) {
                            listOf(throwable.code, throwable.message, throwable.details)
                        } else {
                            listOf(
                                throwable.javaClass.simpleName,
                                throwable.toString(),
                                "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable),
                            )
                        }
                    }
                reply.f(replyData)
            }

            6 -> {
                val api = target as PermissionRequestApi
                val requestArguments = message as List<*>
                val permissionRequest = requestArguments[0] as PermissionRequest

                val responseArgs: List<Any?> =
                    try {
                        // The branch always denies the permission request; no argument selects
                        // grant or deny here.
                        permissionRequest.deny()
                        listOf(null)
                    } catch (throwable: Throwable) {
                        if (throwable is ApiError) {
                            listOf(throwable.code, throwable.message, throwable.details)
                        } else {
                            listOf(
                                throwable.javaClass.simpleName,
                                throwable.toString(),
                                "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable),
                            )
                        }
                    }
                reply.f(responseArgs)
            }

            7 -> {
                val api = target as SslCertificateApi
                val input = message as List<*>
                val certificate = input[0] as SslCertificate

                val replyData: List<Any?> =
                    try {
                        val validNotAfterDate = certificate.validNotAfterDate
                        // Replies with the expiry as milliseconds since the epoch. When the
                        // certificate has no not-after date, the reply is a single null.
                        listOf(validNotAfterDate?.time)
                    } catch (error: Throwable) {
                        if (error is ApiError) {
                            listOf(error.code, error.message, error.details)
                        } else {
                            listOf(
                                error.javaClass.simpleName,
                                error.toString(),
                                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error),
                            )
                        }
                    }
                reply.f(replyData)
            }

            8 -> {
                val api = target as SslCertificateDNameApi
                val args = message as List<*>
                val name = args[0] as SslCertificate.DName

                val resultData: List<Any?> =
                    try {
                        // Replies with the full distinguished-name string of the given DName.
                        listOf(name.dName)
                    } catch (throwable: Throwable) {
                        if (throwable is ApiError) {
                            listOf(throwable.code, throwable.message, throwable.details)
                        } else {
                            listOf(
                                throwable.javaClass.simpleName,
                                throwable.toString(),
                                "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable),
                            )
                        }
                    }
                reply.f(resultData)
            }

            9 -> {
                val api: SslErrorApi = target as SslErrorApiImpl
                val variables = message as List<*>
                // Starts at SslError.SSL_NOTYETVALID, so NOT_YET_VALID needs no assignment.
                var errorCode = SslError.SSL_NOTYETVALID
                val sslError = variables[0] as SslError
                val errorType = variables[1] as SslErrorType

                val resultReply: List<Any?> =
                    try {
                        // Map the Dart-side error type to the SslError constant.
                        when (errorType) {
                            SslErrorType.DATE_INVALID -> errorCode = SslError.SSL_DATE_INVALID
                            SslErrorType.EXPIRED -> errorCode = SslError.SSL_EXPIRED
                            SslErrorType.ID_MISMATCH -> errorCode = SslError.SSL_IDMISMATCH
                            SslErrorType.INVALID -> errorCode = SslError.SSL_INVALID
                            SslErrorType.NOT_YET_VALID -> {}
                            SslErrorType.UNTRUSTED -> errorCode = SslError.SSL_UNTRUSTED
                            // UNKNOWN is thrown inside the try, so the caller gets an error reply:
                            // IllegalArgumentException's simple name, then its text ending in "
                            // doesn't represent a native value.", then the cause and stack trace.
                            SslErrorType.UNKNOWN -> {
                                throw IllegalArgumentException(
                                    errorType.toString() + " doesn't represent a native value.",
                                )
                            }
                        }
                        // For example, EXPIRED sets errorCode to SslError.SSL_EXPIRED and the
                        // reply is whether this SslError contains that error; NOT_YET_VALID keeps
                        // the initial SSL_NOTYETVALID.
                        listOf(sslError.hasError(errorCode))
                    } catch (throwable: Throwable) {
                        if (throwable is ApiError) {
                            listOf(throwable.code, throwable.message, throwable.details)
                        } else {
                            listOf(
                                throwable.javaClass.simpleName,
                                throwable.toString(),
                                "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable),
                            )
                        }
                    }
                reply.f(resultReply)
            }

            10 -> {
                val api = target as ChromeClientApi
                val values = message as List<*>
                val chromeClient = values[0] as ChromeClientApi.ChromeClient
                val value = values[1] as Boolean

                val replyData: List<Any?> =
                    try {
                        // The Boolean argument is cast before the try block, so a null value
                        // throws out of this method instead of producing an error reply.
                        chromeClient.e = value
                        listOf(null)
                    } catch (throwable: Throwable) {
                        if (throwable is ApiError) {
                            listOf(throwable.code, throwable.message, throwable.details)
                        } else {
                            listOf(
                                throwable.javaClass.simpleName,
                                throwable.toString(),
                                "Cause: " + throwable.cause + ", Stacktrace: " + Log.getStackTraceString(throwable),
                            )
                        }
                    }
                reply.f(replyData)
            }

            22 -> {
                // `replyPick` and `reply` are wrapped together in one ApiResult, so every later
                // outcome of this pick is answered through `callbackResponse`, not by a direct
                // `reply.f` call here.
                val replyPick = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val source = args[0] as io.flutter.plugins.imagepicker.Messages.Source
                val options = args[1] as io.flutter.plugins.imagepicker.Messages.Options
                val callbackResponse = io.flutter.plugins.imagepicker.ApiResult(replyPick, reply)

                val currentActivityBinding = (target as io.flutter.plugins.imagepicker.ImagePickerPlugin).activityState
                // A delegate exists only while an activity binding and its activity are both present.
                val delegate: io.flutter.plugins.imagepicker.ImagePickerDelegate? =
                    if (currentActivityBinding != null && currentActivityBinding.activity != null) {
                        currentActivityBinding.delegate
                    } else {
                        null
                    }

                // Without a foreground activity the call fails at once with a "no_activity"
                // PickerError, and no intent is built.
                if (delegate == null) {
                    callbackResponse.error(
                        io.flutter.plugins.imagepicker.Messages.PickerError(
                            "no_activity",
                            "image_picker plugin requires a foreground activity.",
                        ),
                    )
                } else if (!delegate.setPendingResult(source.type, null, callbackResponse)) {
                    // When `setPendingResult` returns false, no picker is launched and
                    // `callbackResponse` is handed to finishWithAlreadyActiveError.
                    io.flutter.plugins.imagepicker.ImagePickerDelegate.finishWithAlreadyActiveError(callbackResponse)
                } else {
                    val usePhotoPicker = options.usePhotoPicker
                    val activity = delegate.activity
                    val intent: Intent
                    if (usePhotoPicker) {
                        val allowMultiple = options.allowMultiple
                        val mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo
                        if (allowMultiple) {
                            // With multiple selection, the item limit comes from the options
                            // through PickLimits.maxItems and is given to the multi-select
                            // contract.
                            val maxImages = io.flutter.plugins.imagepicker.PickLimits.maxItems(options)
                            val contract = ActivityResultContracts.PickMultipleVisualMedia(maxImages)
                            val pickRequest = PickVisualMediaRequest(mediaType)
                            intent = contract.createIntent(activity, pickRequest)
                        } else {
                            val contract = ActivityResultContracts.PickVisualMedia()
                            val pickRequest = PickVisualMediaRequest(mediaType)
                            intent = contract.createIntent(activity, pickRequest)
                        }
                    } else {
                        // The non-photo-picker route is a generic content chooser limited to
                        // videos and images. Multiple selection follows `allowMultiple`.
                        intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*", "image/*"))
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.allowMultiple)
                    }
                    // The activity is started for a result with request code 2347. This method
                    // returns without replying; the pick is answered later through
                    // `callbackResponse`.
                    activity.startActivityForResult(intent, 2347)
                }
            }

            else -> {
                // Replies with the cache directory path, or with the list ErrorReplies.wrap builds
                // from the error.
                val api = target as io.flutter.plugins.pathprovider.PathProviderApi
                var replyList = ArrayList<Any?>()
                try {
                    // Inserting at index 0 of an empty list yields a single-element success reply
                    // holding the cache directory path.
                    replyList.add(0, api.context.cacheDir.path)
                } catch (error: Throwable) {
                    // On failure the whole list is replaced, so no partial success entry can
                    // remain in the reply.
                    replyList = io.flutter.plugins.pathprovider.ErrorReplies.wrap(error)
                }
                reply.f(replyList)
            }
        }
    }

    /**
     * Stores or forwards the completer for the future that CallbackToFutureAdapter is building.
     * The returned string is that future's debug label. Each branch returns at once, so completing
     * the future is left to the object that now holds the completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (type) {
            15 -> {
                val repository = target as H.O_2
                // The completer is stored while holding the repository's lock `a`, so it is
                // published under the same lock that guards the repository's other fields.
                synchronized(repository.a) {
                    repository.e = completer
                    return "CameraRepository-deinit"
                }
            }

            16 -> {
                val surface = target as H.Z_2
                synchronized(surface.a) {
                    surface.f = completer
                }
                // The label embeds the surface's toString, so each surface's close future is
                // labelled separately.
                return "DeferrableSurface-close($surface)"
            }

            // Links `completer` to `future` on a direct executor.
            17 -> {
                val executor = MoreExecutors.directExecutor()
                val future = target as ListenableFuture<*>
                // The false flag, the future, the completer and the direct executor go to K.j_2.f,
                // and the label records the linked future.
                K.j_2.f(false, future, completer, executor)
                return "nonCancellationPropagating[$future]"
            }

            24 -> {
                val camera = target as t.n_2
                val updateTask = A.y0_2(camera, 8, completer)
                // The task holding the completer is only posted to `camera.c`; this method returns
                // the label before the task runs.
                camera.c.execute(updateTask)
                return "updateSessionConfigAsync"
            }

            25 -> {
                val camera = target as t.w_2
                // A second attach on the same object throws IllegalStateException here, before the
                // stored completer could be overwritten.
                Preconditions.checkState(
                    camera.p == null,
                    "Camera can only be released once, so release completer should be null on creation.",
                )
                camera.p = completer
                return "Release[camera=$camera]"
            }

            else -> {
                val preCapture = target as t.B_2.a_2
                // The completer is handed to `preCapture.a.h.e` before `preCapture.b.b` is set to
                // true.
                preCapture.a.h.e(completer)
                preCapture.b.b = true
                return "AePreCapture"
            }
        }
    }

    /**
     * Handles the reply to a Dart-side instance-creation call. A reply that is not a list,
     * including null, is reported as a channel-error naming the channel. A list with more than one
     * element is read as code, message and details and reported as an ApiError. A list of zero or
     * one element counts as success and nothing is reported. The branches differ only in the cast
     * used for `callback`, the label and the channel name.
     */
    override fun f(message: Any?) {
        when (type) {
            2 -> {
                // `as?` turns any non-list reply, including null, into null, which selects the
                // channel-error path instead of throwing a cast exception.
                val list = message as? List<*>
                val callback = (target as f_2).callback
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val errorMessage = list[1] as String
                        // `details` is cast to a nullable String, so a reply such as ["code",
                        // "msg", null] still builds an ApiError.
                        val details = list[2] as String?
                        ApiFailures.report(ApiError(code, errorMessage, details), "CustomViewCallback", callback)
                    }
                } else {
                    // The third argument is always an empty string in these channel-error reports;
                    // the label and the callback identify which creation failed.
                    ChannelFailures.report(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.",
                        "",
                        "CustomViewCallback",
                        callback,
                    )
                }
            }

            3 -> {
                val list = message as? List<*>
                val callback = (target as i_2).callback
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val errorMessage = list[1] as String
                        val details = list[2] as String?
                        ApiFailures.report(ApiError(code, errorMessage, details), "FileChooserParams", callback)
                    }
                } else {
                    ChannelFailures.report(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.",
                        "",
                        "FileChooserParams",
                        callback,
                    )
                }
            }

            4 -> {
                val list = message as? List<*>
                // Same handling as the types above, with the callback taken through h_2 and the
                // label "GeolocationPermissionsCallback".
                val callback = (target as h_2).callback
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val errorMessage = list[1] as String
                        val details = list[2] as String?
                        ApiFailures.report(ApiError(code, errorMessage, details), "GeolocationPermissionsCallback", callback)
                    }
                } else {
                    ChannelFailures.report(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance'.",
                        "",
                        "GeolocationPermissionsCallback",
                        callback,
                    )
                }
            }

            11 -> {
                val list = message as? List<*>
                // Type 11 uses the same f_2 cast as type 2; only the label and the channel name
                // differ.
                val callback = (target as f_2).callback
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val errorMessage = list[1] as String
                        val details = list[2] as String?
                        ApiFailures.report(ApiError(code, errorMessage, details), "WebResourceRequest", callback)
                    }
                } else {
                    ChannelFailures.report(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceRequest.pigeon_newInstance'.",
                        "",
                        "WebResourceRequest",
                        callback,
                    )
                }
            }

            12 -> {
                val list = message as? List<*>
                // Type 12 uses the same i_2 cast as type 3; only the label and the channel name
                // differ.
                val callback = (target as i_2).callback
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val errorMessage = list[1] as String
                        val details = list[2] as String?
                        ApiFailures.report(ApiError(code, errorMessage, details), "WebSettingsCompat", callback)
                    }
                } else {
                    ChannelFailures.report(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebSettingsCompat.pigeon_newInstance'.",
                        "",
                        "WebSettingsCompat",
                        callback,
                    )
                }
            }

            13 -> {
                val list = message as? List<*>
                // Only type 13 takes the callback through j_2.
                val callback = (target as j_2).callback
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val errorMessage = list[1] as String
                        val details = list[2] as String?
                        ApiFailures.report(ApiError(code, errorMessage, details), "WebView", callback)
                    }
                } else {
                    ChannelFailures.report(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "",
                        "WebView",
                        callback,
                    )
                }
            }

            else -> {
                val list = message as? List<*>
                // Every type not matched above reaches this branch and takes the callback through
                // g_2.
                val callback = (target as g_2).callback
                if (list != null) {
                    if (list.size > 1) {
                        val code = list[0] as String
                        val errorMessage = list[1] as String
                        val details = list[2] as String?
                        ApiFailures.report(ApiError(code, errorMessage, details), "WebViewPoint", callback)
                    }
                } else {
                    ChannelFailures.report(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.",
                        "",
                        "WebViewPoint",
                        callback,
                    )
                }
            }
        }
    }

    /**
     * Finishes starting a capture session, but only when its state is SESSION_INITIALIZED; in any
     * other state nothing changes. The input is ignored and the result is always null.
     */
    override fun apply_2(input: Any?): Any? {
        val session = target as t.F0_2
        val processor = session.d
        if (session.i == t.F0_2.a_2.SESSION_INITIALIZED) {
            val surfaces: List<H.Z_2> = session.h.b()
            val processorSurfaces = ArrayList<H.J0_2>()
            for (surface in surfaces) {
                // A surface that is not an H.J0_2 throws IllegalArgumentException inside the loop,
                // before `session.g` or the state is changed.
                Preconditions.checkArgument(surface is H.J0_2, "Surface must be SessionProcessorSurface")
                processorSurfaces.add(surface as H.J0_2)
            }
            // `session.g` is built from the processor and the checked surface list, and is set
            // before the log line and the call to `session.a.f()`.
            session.g = t.L_2(processor, processorSurfaces)
            A.f0_2.a(
                "ProcessingCaptureSession",
                "== onCaptureSessinStarted (id = " + session.m + ")",
            )
            session.a.f()
            // The state is advanced before the pending configuration and request are applied, so
            // `session.a` and `session.d` run with the started state already in place.
            session.i = t.F0_2.a_2.ON_CAPTURE_SESSION_STARTED
            val pendingConfig = session.f
            if (pendingConfig != null) {
                // A stored configuration is applied but `session.f` is not cleared here.
                session.a(pendingConfig)
            }
            // Apply a capture request that arrived before the session started.
            if (session.j != null) {
                session.d(session.j)
                // Clearing `j` after the call means the stored request is applied once, and a
                // later call in this state will not apply it again.
                session.j = null
            }
        }
        return null
    }
}
