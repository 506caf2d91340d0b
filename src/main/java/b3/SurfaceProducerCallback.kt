package b3

import io.flutter.view.TextureRegistry

/** The surface producer's callback for `request`, the camera's surface request. */
class SurfaceProducerCallback(@JvmField val request: A.C0_2) : TextureRegistry.SurfaceProducer.Callback
