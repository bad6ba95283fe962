/*
 * Tests the photo select screen for the personal card: choosing an image from the gallery, taking
 * one with the camera, and deleting a stored photo. openPhotoSelect saves a user's details,
 * optionally with a JPEG already written to personal_image.jpg in the app's files dir, before
 * navigating, so the screen opens on known data. Intents the screen starts are caught with
 * Robolectric's shadow activity and answered with receiveResult. Confirming and deleting run
 * inside slowDisk so Room's disk work runs only after the screen has closed, and storedDetails
 * then reads the outcome back through the repository's LiveData.
 */
package com.vellevo.len.userDetails

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.database.UserDetailsDatabase
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoSelectFragmentTest {

    /** Robolectric keeps statics between tests: forget the previous test's database. */
    @Before
    fun freshDatabase() {
        // set(null, null) writes the static field: no receiver, null value, so the database is
        // built anew for this test.
        UserDetailsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * A getter, so each use follows the files dir of the current test's application.
     */
    private val photoFile get() = File(TestApp.app.filesDir, "personal_image.jpg")

    /** Stored details for a user, optionally with a personal photo already saved. */
    private fun openPhotoSelect(withPhoto: Boolean = false): MainActivity {
        val activity = TestApp.launch().get()
        var details = UserDetails(name = "Anna", relationshipStatus = RelationshipStatus.DONTHAVE_PARTNER)
        if (withPhoto) {
            // A 30 by 40 bitmap compressed as JPEG at quality 75 gives the screen a real image
            // file to show.
            photoFile.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 75, it) }
            details = details.copy(personalPhotoUri = photoFile.toURI().toString())
        }
        // The details are saved before navigating, so the screen's first load already sees them.
        runBlocking { TestApp.app.userDetailsRepository.save(details) }
        // The personalCardType argument selects the PERSONAL card.
        TestApp.open(activity, R.id.photoSelectFragment, bundleOf("personalCardType" to PersonalCardType.PERSONAL))
        TestApp.settle()
        return activity
    }

    private fun storedDetails(): UserDetails? {
        val live = TestApp.app.userDetailsRepository.getUserDetailsLive()
        // An empty forever observer makes the LiveData active so its value gets loaded; the
        // observer is never removed.
        live.observeForever { }
        TestApp.settle()
        return live.value
    }

    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun pickedImageIsSavedAsThePersonalPhoto() {
        val activity = openPhotoSelect()
        // No image chosen yet, so there is nothing to confirm.
        assertFalse(activity.visible(R.id.okButton))

        // the system picker returns an image
        val picked = File(TestApp.app.cacheDir, "picked.png")
        // A 60 by 80 PNG at full quality stands as the file the picker hands back.
        picked.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<View>(R.id.galleryButton).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The answer goes to the intent the screen started, with a file Uri as data, as a gallery
        // picker returns it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        TestApp.settle()
        assertTrue(activity.visible(R.id.okButton))
        assertTrue(activity.visible(R.id.deleteButton))

        // the screen closes before the disk write runs; the write must still happen
        slowDisk { activity.findViewById<View>(R.id.okButton).performClick() }

        // The chosen image ends up in personal_image.jpg and its file URI is stored, while the
        // name saved earlier stays.
        assertTrue(photoFile.exists())
        assertEquals(photoFile.toURI().toString(), storedDetails()!!.personalPhotoUri)
        assertEquals("Anna", storedDetails()!!.name)
        assertEquals(R.id.mainMenuFragment, TestApp.nav(activity).currentDestination?.id)
    }

    @Test
    fun cameraWritesIntoAFileSharedByTheFileProvider() {
        val activity = openPhotoSelect()
        activity.findViewById<View>(R.id.cameraButton).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // EXTRA_OUTPUT must be a content Uri of the app's FileProvider authority, not a file Uri.
        assertEquals("content", output.scheme)
        assertEquals("com.vellevo.len.fileprovider", output.authority)

        // a cancelled capture changes nothing; a taken picture can be confirmed
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        TestApp.settle()
        // A cancelled capture leaves OK hidden.
        assertFalse(activity.visible(R.id.okButton))
        activity.findViewById<View>(R.id.cameraButton).performClick()
        val again = shadowOf(activity).nextStartedActivityForResult
        // RESULT_OK with null data: the picture is written to the output Uri, so no data Intent is
        // needed.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, null)
        TestApp.settle()
        assertTrue(activity.visible(R.id.okButton))
    }

    @Test
    fun deleteAsksThenRemovesFileAndUri() {
        val activity = openPhotoSelect(withPhoto = true)
        assertTrue(activity.visible(R.id.deleteButton))

        activity.findViewById<View>(R.id.deleteButton).performClick()
        TestApp.idle()
        // The latest alert dialog is the delete confirmation, and its positive button confirms.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        slowDisk { dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }

        assertFalse(photoFile.exists())
        // Both the file and the stored URI are gone, and the screen has returned to the main menu.
        assertNull(storedDetails()!!.personalPhotoUri)
        assertEquals(R.id.mainMenuFragment, TestApp.nav(activity).currentDestination?.id)
    }

    @Test
    fun photoSelectKeepsItsObserversWhenItsViewIsMadeAgain() {
        TestApp.remakeViewKeepsObservers(openPhotoSelect())
    }
}
