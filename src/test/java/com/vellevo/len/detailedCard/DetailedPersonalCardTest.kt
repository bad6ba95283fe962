/*
 * Tests the personal-card screen for the three card types, for free and PRO users. Each case
 * launches an activity, sets PRO, saves the user through the repository and only then opens the
 * screen, since the card is built from the saved details; openAndWait then waits for the card
 * name. The texts follow from the signs of the two birth dates: the user, born 1 April, is an
 * Aries woman, and her partner, born 1 August, a Leo man.
 */
package com.vellevo.len.detailedCard

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.extensions.dateFromString
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.UserDetails
import com.vellevo.len.models.UserSex
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailedPersonalCardTest {

    /** An Aries woman (born 1990-04-01) with a Leo partner (born 1985-08-01) unless she is single. */
    private fun user(status: RelationshipStatus) = UserDetails(name = "Anna", birthDate = dateFromString("1990-04-01"),
        sex = UserSex.FEMALE, relationshipStatus = status).apply {
        // A single user's partner fields keep their defaults (the form hides them).
        if (status != RelationshipStatus.DONTHAVE_PARTNER) {
            // Partner fields are set for every status but DONTHAVE_PARTNER.
            partnerName = "Leo"
            partnerBirthDate = dateFromString("1985-08-01")
        }
    }

    /** The card of [type] for [user], saved first through the repository. */
    private fun openCard(user: UserDetails, type: PersonalCardType, pro: Boolean): MainActivity {
        val activity = TestApp.launch().get()
        activity.mainViewModel.setPRO(pro)
        runBlocking { TestApp.app.userDetailsRepository.save(user) }
        activity.openAndWait(R.id.detailedPersonalCardFragment,
            bundleOf("personalCardType" to type, "cardNum" to 101, "spreadID" to 5))
        return activity
    }

    /** Title, hint title and text of the card. */
    private fun open(user: UserDetails, type: PersonalCardType, pro: Boolean): List<String> {
        val activity = openCard(user, type, pro)
        // The tests read this order back by destructuring: title, hint title, text.
        return listOf(R.id.DetailedCard_cardNameTextView, R.id.DetailedCard_hintTitleTextView, R.id.DetailedCard_cardDescription1TextView)
            .map { activity.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun personalCardShowsTheUsersZodiacText() {
        val (title, hint, text) = open(user(RelationshipStatus.HAVE_PARTNER), PersonalCardType.PERSONAL, pro = false)
        assertEquals("Your card", title)
        assertEquals("What your sign says about you", hint)
        assertTrue(text, text.startsWith("As an Aries woman"))
    }

    @Test
    fun freeUserSeesTheProTeaserForPartnerAndRelationship() {
        // Without PRO the partner and relationship cards show a teaser in place of the text.
        assertEquals("Read about your partner and the man who suits you best in PRO.",
            open(user(RelationshipStatus.HAVE_PARTNER), PersonalCardType.PARTNER, pro = false)[2])
        assertEquals("Read the analysis of your relationship in PRO.",
            open(user(RelationshipStatus.HAVE_PARTNER), PersonalCardType.RELATIONSHIP, pro = false)[2])
    }

    @Test
    fun proUserReadsPartnerIdealPartnerAndRelationship() {
        val partner = open(user(RelationshipStatus.HAVE_PARTNER), PersonalCardType.PARTNER, pro = true)[2]
        assertTrue(partner, partner.startsWith("Your partner is a Leo man"))
        // A single user's ideal partner is one of the two matches of her own sign (Aries: Leo, Sagittarius).
        val ideal = open(user(RelationshipStatus.DONTHAVE_PARTNER), PersonalCardType.PARTNER, pro = true)[2]
        assertTrue(ideal, ideal.startsWith("Your ideal partner is a Leo man") || ideal.startsWith("Your ideal partner is a Sagittarius man"))
        val relationship = open(user(RelationshipStatus.HAVE_PARTNER), PersonalCardType.RELATIONSHIP, pro = true)[2]
        assertTrue(relationship, relationship.startsWith("Aries and Leo"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun usersPhotoIsDrawnIntoTheCard() {
        // A 30 by 40 solid blue PNG, handed to the user details as a file URI.
        val photo = File(TestApp.app.filesDir, "me.png")
        photo.outputStream().use {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val user = user(RelationshipStatus.HAVE_PARTNER).apply { personalPhotoUri = photo.toURI().toString() }
        val activity = openCard(user, PersonalCardType.PERSONAL, pro = false)
        val card = (activity.findViewById<ImageView>(R.id.DetailedCard_cardImageView).drawable as BitmapDrawable).bitmap
        // The middle of the photo's place on the card (fractions 0.2-0.8 by 0.15-0.6).
        assertEquals(Color.BLUE, card.getPixel(card.width / 2, card.height * 3 / 8))
        // A pixel near the corner lies outside the photo's place, so the photo is drawn into the
        // card rather than over all of it.
        assertNotEquals(Color.BLUE, card.getPixel(2, 2))
    }

    @Test
    fun personalCardKeepsItsObserversWhenItsViewIsMadeAgain() {
        // Done on a personal card that has already loaded.
        TestApp.remakeViewKeepsObservers(openCard(user(RelationshipStatus.HAVE_PARTNER), PersonalCardType.PERSONAL, pro = false))
    }
}
