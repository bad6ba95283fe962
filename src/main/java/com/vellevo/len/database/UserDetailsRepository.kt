/*
 * Migrates user and partner details from the app's default SharedPreferences into a UserDetails
 * record and saves it through the DAO. It also exposes the DAO's load and save. The expected order
 * is hasOld to detect legacy data, importOld to migrate it, then removeOld to drop the legacy
 * keys. Before reading photo URIs, importOld rewrites any stored personal and partner photo files
 * in place to the configured picture ratio. removeOld deletes only the six preference keys and
 * leaves the photo files on disk.
 */
package com.vellevo.len.database

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.common.fitRatio
import com.vellevo.len.extensions.toDate
import com.vellevo.len.journal.JournalUtils
import com.vellevo.len.models.UserDetails
import java.io.ByteArrayOutputStream
import java.io.File

class UserDetailsRepository(private val userDetailsDao: UserDetailsDao) {

    /**
     * Looks only in the app's internal files directory. PERSONAL maps to personal_image.jpg and
     * any other type maps to partner_image.jpg. Returns the file's URI string, or null when that
     * file does not exist.
     */
    private fun photoURIString(context: Context, type: PersonalCardType): String? {
        val filename = if (type == PersonalCardType.PERSONAL) "personal_image.jpg" else "partner_image.jpg"
        val file = File(context.filesDir, filename)
        if (file.exists()) {
            return file.toURI().toString()
        }
        return null
    }

    /**
     * Decodes the whole file into memory and fits it to the PersonalPictureRatio dimension
     * resource via fitRatio. It then overwrites the same file with a JPEG at quality 75, so every
     * call re-encodes the image.
     */
    private fun fixPersonalPhoto(context: Context, file: File) {
        val fileBytes = file.readBytes()
        var bitmap = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.count())
        val ratio =
            ResourcesCompat.getFloat(context.resources, R.dimen.PersonalPictureRatio)
        bitmap = fitRatio(bitmap, ratio)

        val bytesOs = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, bytesOs)

        file.writeBytes(bytesOs.toByteArray())
    }

    /**
     * Both photos get the same ratio fix, and each file is handled only if it exists.
     */
    private fun importOldPhotos(context: Context) {
        val personalImageFile = File(context.filesDir, "personal_image.jpg")
        val partnerImageFile = File(context.filesDir, "partner_image.jpg")

        if (personalImageFile.exists()) fixPersonalPhoto(context, personalImageFile)
        if (partnerImageFile.exists()) fixPersonalPhoto(context, partnerImageFile)
    }

    /**
     * Returns the DAO's load result unchanged.
     */
    fun getUserDetailsLive() = userDetailsDao.load()

    fun hasOld(context: Context): Boolean {
        // "<package>_preferences" is the default preferences file. An
        // empty stored name counts the same as no old data.
        val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        val name = preferences.getString("userName", "")
        return !name.isNullOrEmpty()
    }

    /**
     * Missing integer keys fall back to 1 for sex and 3 for relationship status before the
     * JournalUtils lookups map them. Missing strings fall back to an empty string before date
     * parsing.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun importOld(context: Context) {
        val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        val userName = preferences.getString("userName", "")
        val userDate = preferences.getString("userDate", "")?.toDate("yyyy-MM-dd")

        val partnerName = preferences.getString("partnerName", "")
        val partnerDate = preferences.getString("partnerDate", "")?.toDate("yyyy-MM-dd")

        val userSex = JournalUtils.findSex(preferences.getInt("userSex", 1))
        val userPartner = JournalUtils.findRelationshipStatus(preferences.getInt("userPartner", 3))

        // Photos are re-encoded before the null checks below. An import that returns early has
        // therefore still rewritten the photo files.
        importOldPhotos(context)
        val personalImageURI = photoURIString(context, PersonalCardType.PERSONAL)
        val partnerImageURI = photoURIString(context, PersonalCardType.PARTNER)

        // If either name is null or either date came back null from toDate, the method returns
        // silently, with no save and no logging.
        if (userName == null || userDate == null || partnerName == null || partnerDate == null) {
            return
        }

        val importedUserDetails = UserDetails(
            0,
            userName,
            userDate,
            userSex,
            userPartner,
            partnerName,
            partnerDate,
            personalImageURI,
            partnerImageURI
        )

        // Only a record that passes check() is saved. After the save completes, onboarding is
        // marked complete and the analytics event and super properties are sent.
        if (importedUserDetails.check()) {
            save(importedUserDetails)
            LenConfig.onboardingCompleted = true
            Common.logEvent(context, "UserDetailsOldImported")
            Common.setLogSuperProperties(context, importedUserDetails.logParams())
            return
        }

        // On a failed check nothing is saved and onboardingCompleted is left unchanged. The
        // record's string form is embedded in a non-fatal Crashlytics exception, and an error
        // event is logged.
        val message = "Unable to import old UserDetails [{${importedUserDetails}}]"
        FirebaseCrashlytics.getInstance().recordException(Exception(message))
        Common.logEvent(context, "UserDetailsOldImportError")
    }

    /**
     * Removes the same six keys that importOld reads. apply() persists the edit asynchronously.
     */
    fun removeOld(context: Context) {
        val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        preferences.edit()
            .remove("userName").remove("userDate")
            .remove("partnerName").remove("partnerDate")
            .remove("userSex").remove("userPartner")
            .apply()
    }

    /**
     * Suspends until the DAO's save returns.
     */
    suspend fun save(userDetails: UserDetails) {
        userDetailsDao.save(userDetails)
    }
}
