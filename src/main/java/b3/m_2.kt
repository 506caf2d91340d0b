package b3

import io.flutter.view.TextureRegistry

/** The surface producer's callback for `a`, the camera's surface request. */
class m_2(@JvmField val a: A.C0_2) : TextureRegistry.SurfaceProducer.Callback
