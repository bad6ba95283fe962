/*
 * Holds the photo selection screen's state for one PersonalCardType. It exposes the stored user
 * details as LiveData, saves updated details, and writes or deletes the photo file that belongs to
 * that type. The filename comes from savedPhotoFilename, so deletePhoto and savePhoto do nothing
 * for types other than PERSONAL and PARTNER. Within this class, only deletePhoto sets
 * photoChanged, and only ever to true.
 */
package com.vellevo.len.photoSelect

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellevo.len.common.FileUtils
import com.vellevo.len.common.ImageUtils
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.database.UserDetailsRepository
import com.vellevo.len.models.UserDetails
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class PhotoSelectViewModel(
    private val userDetailsRepository: UserDetailsRepository,
    val personalCardType: PersonalCardType
) : ViewModel() {

    /**
     * Set to true once the current photo has been deleted.
     */
    var photoChanged: Boolean = false

    companion object {
        const val SAVED_ID_KEY = "##SAVED_SPREAD_ID##"
        const val PERSONAL_IMAGE_FILENAME = "personal_image.jpg"
        const val PARTNER_IMAGE_FILENAME = "partner_image.jpg"
        /**
         * Inserts the marker before the extension, so "personal_image.jpg" becomes
         * "personal_image_##SAVED_SPREAD_ID##.jpg".
         */
        val SAVED_PERSONAL_IMAGE_FILENAME = PERSONAL_IMAGE_FILENAME.replace(
            oldValue = ".jpg", newValue = "_${SAVED_ID_KEY}.jpg")
        val SAVED_PARTNER_IMAGE_FILENAME = PARTNER_IMAGE_FILENAME.replace(
            oldValue = ".jpg", newValue = "_${SAVED_ID_KEY}.jpg")
    }

    private fun savedPhotoFilename(type: PersonalCardType): String? {
        return when (type) {
            PersonalCardType.PERSONAL -> PERSONAL_IMAGE_FILENAME
            PersonalCardType.PARTNER -> PARTNER_IMAGE_FILENAME
            else -> null
        }
    }

    val userDetailsLive: LiveData<UserDetails> = userDetailsRepository.getUserDetailsLive()

    /**
     * photoChanged is set only when a filename exists, and it is set before the delete runs.
     */
    fun deletePhoto(context: Context) {
        savedPhotoFilename(personalCardType)?.let { fileName ->
            photoChanged = true
            FileUtils.deleteFile(context, fileName)
        }
    }

    fun save(userDetails: UserDetails) {
        // The save runs in viewModelScope but NonCancellable, so it finishes even when the view
        // model is cleared first (the screen closes right after calling save).
        viewModelScope.launch(NonCancellable) {
            userDetailsRepository.save(userDetails)
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 75. endAction receives the filename returned by
     * saveBitmapToFile and is called from the coroutine launched in viewModelScope, not directly
     * by savePhoto.
     */
    fun savePhoto(context: Context, bitmap: Bitmap, endAction: ((String) -> Unit)? = null) {
        savedPhotoFilename(personalCardType)?.let { fileName ->
            viewModelScope.launch {
                val savedFilename = ImageUtils.saveBitmapToFile(context, bitmap, fileName,
                    android.graphics.Bitmap.CompressFormat.JPEG, 75)

                endAction?.invoke(savedFilename)
            }
        }
    }
}
