package io.flutter.plugins.imagepicker

import android.provider.MediaStore

object PickLimits {
    /** The most items that a pick with `options` takes. */
    @JvmStatic
    fun maxItems(options: Messages.Options): Int = if (options.allowMultiple) MediaStore.getPickImagesMaxLimit() else 1
}
