/*
 * Ties each saved spread to a screenshot file named from its id, so saving or deleting the image
 * does nothing until an id is set.
 */
package com.vellevo.len.models

import android.content.Context
import android.graphics.Bitmap
import com.vellevo.len.common.FileUtils
import com.vellevo.len.common.ImageUtils

abstract class SavedSpreadModelBase() {

    abstract var id: Long?

    fun screenShotFileName(): String? {
        // For id 42 the name is SavedSpread_42.png.
        return id?.let { "SavedSpread_${it}.png" }
    }

    fun setImage(image: Bitmap, context: Context) {
        screenShotFileName()?.also {
            ImageUtils.saveBitmapToFile(context, image, it)
        }
    }

    fun deleteImage(context: Context) {
        screenShotFileName()?.also {
            FileUtils.deleteFile(context, it)
        }
    }
}
