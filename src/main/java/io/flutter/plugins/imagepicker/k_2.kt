package io.flutter.plugins.imagepicker

import android.provider.MediaStore

object k_2 {
    /** The most items that a pick with `options` takes. */
    @JvmStatic
    fun a(options: m_2.e_2): Int = if (options.a) MediaStore.getPickImagesMaxLimit() else 1
}
