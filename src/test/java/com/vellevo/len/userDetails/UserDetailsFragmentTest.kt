/*
 * Tests the user details form: which inputs enable Done, how the relationship choice shows or
 * hides the partner fields, saving, and opening photo select from the logo. The helpers act as a
 * user would: type focuses a field, sets its text and sends the Done editor action, pickDate
 * answers the system DatePickerDialog, and choose clicks a radio button found by its label. Each
 * helper idles the main looper so the form's listeners run before the next step. Every test starts
 * from a fresh database, so no details are stored when the form opens, and saved values are read
 * back through the repository's LiveData.
 */
package com.vellevo.len.userDetails

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.database.UserDetailsDatabase
import com.vellevo.len.extensions.mediumDefaultFormat
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class UserDetailsFragmentTest {

    /** Robolectric keeps statics between tests: forget the previous test's database. */
    @Before
    fun freshDatabase() {
        // Clearing the private INSTANCE field by reflection makes the database get built again for
        // this test.
        UserDetailsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun openForm(): MainActivity {
        val activity = TestApp.launch().get()
        TestApp.open(activity, R.id.userDetailsFragment)
        TestApp.settle() // the stored details (none yet) arrive from Room
        return activity
    }

    /** Types into a field and presses the keyboard's Done, as the user does. */
    private fun MainActivity.type(id: Int, text: String) {
        val editText = findViewById<EditText>(id)
        editText.requestFocus()
        editText.setText(text)
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestApp.idle()
    }

    /** Taps a date field and picks [year]-[month]-[day] in the system date picker. */
    private fun MainActivity.pickDate(id: Int, year: Int, month: Int, day: Int) {
        findViewById<View>(id).performClick()
        TestApp.idle()
        // The picker opened by the tap is the latest dialog; the cast fails if anything else
        // opened.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based as in Calendar, so 4 is May.
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
    }

    /** Taps the radio button with [text] in the group [groupId]. */
    private fun MainActivity.choose(groupId: Int, text: String) {
        // Only the group's direct children are searched, matched by label; a child that is not a
        // RadioButton makes the cast throw.
        val group = findViewById<RadioGroup>(groupId)
        (0 until group.childCount).map { group.getChildAt(it) }
            .first { (it as android.widget.RadioButton).text == text }.performClick()
        TestApp.idle()
    }

    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Done counts only when it is both shown and enabled, since a new user first sees the privacy
     * note in its place.
     */
    private fun MainActivity.doneEnabled() = visible(R.id.doneButton) && findViewById<View>(R.id.doneButton).isEnabled

    private fun storedDetails(): UserDetails? {
        val live = TestApp.app.userDetailsRepository.getUserDetailsLive()
        // Observing forever makes the LiveData load its value; it stays null when nothing was
        // saved.
        live.observeForever { }
        TestApp.settle()
        return live.value
    }

    @Test
    fun completeFormEnablesDoneAndSavesTheDetails() {
        val activity = openForm()
        // a new user sees the privacy note where Done will be
        assertTrue(activity.visible(R.id.privacyTextView))
        assertFalse(activity.visible(R.id.doneButton))

        activity.choose(R.id.sexSelectRadioGroup, activity.getString(R.string.USERDETAILS_MALE))
        activity.type(R.id.nameEditText, "Adam")
        activity.pickDate(R.id.birthdateEditText, 1990, 4, 17)
        // GregorianCalendar(1990, 4, 17) is 17 May 1990 at local midnight, the date given to the
        // picker, used for the shown text and the saved Date.
        val birthDate = GregorianCalendar(1990, 4, 17).time
        assertEquals(birthDate.mediumDefaultFormat(), activity.findViewById<EditText>(R.id.birthdateEditText).text.toString())
        activity.choose(R.id.relationshipSelectRadioGroup, activity.getString(R.string.USERDETAILS_I_HAVE_PARTNER))
        // Having a partner makes the partner's name and birth date required, so Done stays off
        // after each of them is missing.
        assertFalse(activity.doneEnabled())
        activity.type(R.id.partnerNameEditText, "Eva")
        assertFalse(activity.doneEnabled())
        activity.pickDate(R.id.partnerBirthdateEditText, 1992, 0, 3)
        // With the partner's birth date every required field is filled.
        assertTrue(activity.doneEnabled())

        // the screen closes before the disk write runs; the write must still happen
        slowDisk { activity.findViewById<View>(R.id.doneButton).performClick() }

        // Done has closed the form to the main menu before the held save runs.
        assertEquals(R.id.mainMenuFragment, TestApp.nav(activity).currentDestination?.id)
        val saved = storedDetails()!!
        assertEquals("Adam", saved.name)
        assertEquals(birthDate, saved.birthDate)
        assertEquals(UserSex.MALE, saved.sex)
        assertEquals(RelationshipStatus.HAVE_PARTNER, saved.relationshipStatus)
        assertEquals("Eva", saved.partnerName)
        assertEquals(GregorianCalendar(1992, 0, 3).time, saved.partnerBirthDate)

        // the form shows the stored details when opened again
        TestApp.open(activity, R.id.userDetailsFragment)
        // Opened again, the form fills its fields from Room and Done is on at once.
        assertEquals("Adam", activity.findViewById<EditText>(R.id.nameEditText).text.toString())
        assertEquals("Eva", activity.findViewById<EditText>(R.id.partnerNameEditText).text.toString())
        assertTrue(activity.doneEnabled())
    }

    @Test
    fun emptyNameKeepsDoneDisabled() {
        val activity = openForm()
        activity.pickDate(R.id.birthdateEditText, 1990, 4, 17)
        activity.choose(R.id.relationshipSelectRadioGroup, activity.getString(R.string.USERDETAILS_I_DONT_HAVE_PARTNER))
        // Birth date and relationship without a name are not enough.
        assertFalse(activity.doneEnabled())
        activity.type(R.id.nameEditText, "Anna")
        assertTrue(activity.doneEnabled())
        // Clearing the name turns Done off again, and typing alone saved nothing, so the store
        // stays empty.
        activity.type(R.id.nameEditText, "")
        assertFalse(activity.doneEnabled())
        assertNull(storedDetails())
    }

    @Test
    fun noPartnerHidesThePartnerBlockAndDreamNeedsIt() {
        val activity = openForm()
        activity.type(R.id.nameEditText, "Anna")
        activity.pickDate(R.id.birthdateEditText, 1990, 4, 17)

        activity.choose(R.id.relationshipSelectRadioGroup, activity.getString(R.string.USERDETAILS_I_DONT_HAVE_PARTNER))
        // Without a partner the partner block and its heading hide, a note shows instead, and Done
        // needs no partner fields.
        assertFalse(activity.visible(R.id.partnerDetails))
        assertFalse(activity.visible(R.id.yourPartnerTextView))
        assertTrue(activity.visible(R.id.dontHavePartnerTextView))
        assertTrue(activity.doneEnabled())

        // This choice brings the partner block back, and the empty partner fields turn Done off
        // again.
        activity.choose(R.id.relationshipSelectRadioGroup, activity.getString(R.string.USERDETAILS_I_ABOUT_SOMEONE))
        assertTrue(activity.visible(R.id.partnerDetails))
        assertFalse(activity.visible(R.id.dontHavePartnerTextView))
        assertFalse(activity.doneEnabled())
    }

    @Test
    fun logoTapOpensPhotoSelect() {
        val activity = openForm()
        activity.findViewById<View>(R.id.userLogo).performClick()
        TestApp.idle()
        // Tapping the logo navigates to photo select.
        assertEquals(R.id.photoSelectFragment, TestApp.nav(activity).currentDestination?.id)
    }
}
