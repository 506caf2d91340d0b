// Stand-in for Flutter's embedding: the texture registry's surface producer, which the engine hands a plug-in.
package io.flutter.view

import android.view.Surface

interface TextureRegistry {
    interface SurfaceProducer {
        val surface: Surface

        fun setCallback(callback: Callback)

        fun setSize(width: Int, height: Int)

        interface Callback
    }
}
