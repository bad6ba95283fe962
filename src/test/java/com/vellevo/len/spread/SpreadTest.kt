/*
 * Robolectric tests of the spread screens: dealing cards onto fractional positions, the symbols
 * and combinations menus, new deals, the daily and notification paths and browsing ranges. They
 * also cover saving to the journal under the free limit, locked paid spreads, a love spread's
 * personal cards and the onboarding walkthrough. Each test clears the Room databases, launches the
 * activity and opens a destination with an argument bundle. It then drives the screen through
 * helpers that draw cards, tap views and advance animations. Assertions read the fragment's view
 * model, the card views' geometry and the navigation back stack.
 */
package com.vellevo.len.spread

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.room.RoomDatabase
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.CardView
import com.vellevo.len.common.ImageUtils
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.common.PersonalCardView
import com.vellevo.len.database.await
import com.vellevo.len.models.RelationshipStatus
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.UserDetails
import android.graphics.Bitmap
import android.graphics.Color
import com.vellevo.len.spread.SpreadTestSupport.animate
import com.vellevo.len.spread.SpreadTestSupport.destination
import com.vellevo.len.spread.SpreadTestSupport.drawCard
import com.vellevo.len.spread.SpreadTestSupport.spreadScreen
import com.vellevo.len.spread.SpreadTestSupport.tap
import com.vellevo.len.spread.SpreadTestSupport.waitFor
import java.io.File
import kotlin.concurrent.thread
import com.vellevo.len.database.JournalDatabase
import com.vellevo.len.database.UserDetailsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SpreadTest {

    /**
     * Launches first, then navigates with the pairs as the argument bundle. Returns the activity
     * together with the spread screen found on it.
     */
    private fun open(destination: Int, vararg args: Pair<String, Any?>): Pair<MainActivity, SpreadFragmentBase> {
        val activity = TestApp.launch().get()
        TestApp.open(activity, destination, bundleOf(*args))
        return activity to spreadScreen(activity)
    }

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both give false, while a visible view inside a
     * hidden parent still gives true.
     */
    private fun visible(activity: MainActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Each drawn card lies face up with its centre on its position (fractions of the field). */
    private fun assertCardsOnTheirPositions(fragment: SpreadFragmentBase, nums: List<Int>) {
        val field = fragment.fieldLayout!!
        // Checked first, so the positions compared below belong to exactly these cards in this
        // order.
        assertEquals(nums, fragment.spreadViewModel.cardsSelected)
        // Drawn card i is checked against cards_positions[i], so draw order matters. Example: with
        // left 0.5 on a 1000 px field, a 200 px wide card must have x of 400 within 1 px.
        fragment.cardViewsSelected().forEachIndexed { index, card ->
            val position = fragment.spreadViewModel.spreadModel.cards_positions[index]
            assertTrue(card.isFaceDisplayed)
            assertEquals(position.left * field.width, card.x + card.width / 2f, 1f)
            assertEquals(position.top * field.height, card.y + card.height / 2f, 1f)
            assertEquals(position.rotation, card.rotation, 0.01f)
        }
    }

    /** The journal and the user details outlive a test (Room keeps them in statics): each test starts without them. */
    @Before
    fun clearDatabases() {
        // Reads each database class's static INSTANCE by reflection; null means it was never
        // opened and there is nothing to clear. clearAllTables runs on a separate thread that is
        // joined, because Room rejects it on the main thread the test runs on.
        listOf(JournalDatabase::class.java, UserDetailsDatabase::class.java).forEach { database ->
            val instance = database.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as RoomDatabase?
            instance?.let { thread { it.clearAllTables() }.join() }
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun savedSpreads(): List<SavedSpreadModel> = TestApp.app.journalRepository.savedSpreadsLive.await()!!

    @Test
    fun drawingEveryCardFillsThePositionsAndOffersSymbolsAndCombinations() {
        // Heart links 24, 25 and 9, Ring 24 and 25; the pair 24-25 is a combination
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 3, "selectedCardNums" to intArrayOf(24, 25, 9))
        // Before any draw, the tooltip is shown and the symbols button is not.
        assertTrue(visible(activity, R.id.SpreadFragment_TooltipTextView))
        assertFalse(visible(activity, R.id.SpreadFragment_symbolsButton))
        repeat(3) { drawCard(fragment) }
        assertCardsOnTheirPositions(fragment, listOf(24, 25, 9))
        // the rest of the deck is put away below the field
        assertTrue(fragment.cardViews.filter { it.num !in listOf(24, 25, 9) }.all { !it.isFaceDisplayed && it.y > fragment.fieldLayout!!.height })
        // Combinations appear after the deal, so the test waits for their button before reading
        // the counts.
        waitFor { visible(activity, R.id.SpreadFragment_CombosButton) }
        assertEquals("2", text(activity, R.id.SpreadFragment_symbolsCountTextView))
        assertEquals("1", text(activity, R.id.SpreadFragment_CombosCountTextView))
        assertTrue(visible(activity, R.id.SpreadFragment_symbolsButton))
        assertTrue(visible(activity, R.id.SpreadFragment_SaveButton))
        // a free user: the second symbol is locked and leads to the upgrade
        tap(activity, R.id.SpreadFragment_symbolsButton)
        assertTrue(visible(activity, R.id.SpreadFragment_SymbolsMenu))
        val symbols = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.SpreadFragment_symbolsRecyclerView)
        // The lock icons of the first two symbol rows: hidden on the first, shown on the second.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { symbols.getChildAt(it).findViewById<View>(R.id.lockImageView).visibility })
        // a tap on a drawn card opens it in detail, its image the shared element
        assertEquals("SelectedCard25", fragment.cardViewsSelected()[1].transitionName)
        fragment.cardViewsSelected()[1].performClick()
        animate()
        assertEquals(R.id.detailedCardFragment, destination(activity))
        val args = TestApp.nav(activity).currentBackStackEntry!!.arguments!!
        // The detail screen receives the card number, its 0-based index among the drawn cards (1
        // for the second) and the spread tag.
        assertEquals(listOf(25, 1, 3), listOf(args.getInt("cardNum"), args.getInt("cardIndex"), args.getInt("spreadTag")))
        // back on the spread, the cards are where they were
        TestApp.nav(activity).popBackStack()
        // The screen is found again after going back, and its cards must be restored in place.
        val back = spreadScreen(activity)
        animate()
        assertCardsOnTheirPositions(back, listOf(24, 25, 9))
        assertTrue(visible(activity, R.id.SpreadFragment_CombosButton))
    }

    @Test
    fun aNewSpreadReturnsTheCardsShufflesAndShowsTheHints() {
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 3)
        repeat(3) { drawCard(fragment) }
        tap(activity, R.id.SpreadFragment_NewButton)
        animate()
        assertEquals(emptyList<Int>(), fragment.spreadViewModel.cardsSelected)
        // New takes back every card: none stays selected, and all lie face down within the field
        // instead of below it.
        assertTrue(fragment.cardViews.all { !it.isFaceDisplayed && it.y < fragment.fieldLayout!!.height })
        assertFalse(visible(activity, R.id.SpreadFragment_SaveButton))
        assertFalse(visible(activity, R.id.SpreadFragment_symbolsButton))
        assertTrue(visible(activity, R.id.SpreadFragment_HintLayout))
        // The hint layout shows the position labels Past, Present and Future.
        assertTrue(TestApp.texts(activity.window.decorView).containsAll(listOf("Past", "Present", "Future")))
        repeat(3) { drawCard(fragment) }
        assertEquals(3, fragment.cardViewsSelected().count { it.isFaceDisplayed })
    }

    @Test
    fun theCardOfANotificationIsDrawnByItself() {
        // Opened as if from a notification with autoSelect, so card 24 is drawn without any tap.
        val (activity, fragment) = open(R.id.dailySpreadFragment,
            "selectedCardNums" to intArrayOf(24), "autoSelect" to true, "fromNotification" to true)
        animate()
        assertEquals(R.id.dailySpreadFragment, destination(activity))
        assertCardsOnTheirPositions(fragment, listOf(24))
        assertTrue(TestApp.texts(activity.window.decorView).contains("Today"))
        // the deck is put away: no second card
        fragment.cardViews.first { it.num == 1 }.performClick()
        animate()
        assertEquals(listOf(24), fragment.spreadViewModel.cardsSelected)
    }

    @Test
    fun browsingDealsTheCardsOfTheChosenRange() {
        val activity = TestApp.launch().get()
        tap(activity, R.id.browseCardsButton)
        val fragment = spreadScreen(activity)
        animate()
        val group = activity.findViewById<RadioGroup>(R.id.SpreadFragment_CardsRangeRadioGroup)
        val ranges = (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() }
        // Thirty-six cards in ranges of eight, with the last range holding four.
        assertEquals(listOf("1–8", "9–16", "17–24", "25–32", "33–36"), ranges)
        // Browsing opens on the first range, dealt face up.
        assertCardsOnTheirPositions(fragment, (1..8).toList())
        // RadioGroup.check takes a view id, not an index. The test expects id 4 to select the
        // fifth range, "33–36".
        group.check(4)
        animate()
        animate()
        assertCardsOnTheirPositions(fragment, (33..36).toList())
        // The first eight card views, the previous range, end face down.
        assertTrue(fragment.cardViews.take(8).none { it.isFaceDisplayed })
    }

    @Test
    fun aSavedSpreadIsInTheJournalWithItsScreenshotAndReopensReadOnly() {
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 3, "selectedCardNums" to intArrayOf(24, 25, 9))
        repeat(3) { drawCard(fragment) }
        tap(activity, R.id.SpreadFragment_SaveButton)
        // Saving writes the entry and then shows a dialog, so the test waits for both.
        waitFor { savedSpreads().isNotEmpty() && ShadowDialog.getLatestDialog() != null }
        val saved = savedSpreads().single()
        assertEquals(3 to listOf(24, 25, 9), saved.spread_tag to saved.selectedCardNums)
        // The screenshot is written to filesDir as SavedSpread_<id>.png.
        assertTrue(File(activity.filesDir, "SavedSpread_${saved.id}.png").length() > 0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Save hides itself once the spread has been saved.
        assertFalse(visible(activity, R.id.SpreadFragment_SaveButton))

        // Reopens by saved id, as the journal does. Read-only means no New or Save button and no
        // further draws.
        TestApp.open(activity, R.id.spreadFragment, bundleOf("tag" to 3, "savedSpreadID" to saved.id!!))
        val reopened = spreadScreen(activity)
        animate()
        assertCardsOnTheirPositions(reopened, listOf(24, 25, 9))
        assertFalse(visible(activity, R.id.SpreadFragment_NewButton))
        assertFalse(visible(activity, R.id.SpreadFragment_SaveButton))
        reopened.cardViews.first { it.num == 1 }.performClick()
        animate()
        assertEquals(listOf(24, 25, 9), reopened.spreadViewModel.cardsSelected)
    }

    @Test
    fun aFreeUserWithAFullJournalIsOfferedPremium() {
        runBlocking {
            // Fills the journal to exactly the free limit with one-card daily entries that have
            // distinct timestamps.
            repeat(SpreadViewModelBase.FREE_JOURNAL_LIMIT) {
                TestApp.app.journalRepository.saveSpread(SavedSpreadModel(null, 1, "", 1_600_000_000L + it, listOf(1)))
            }
        }
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 3)
        repeat(3) { drawCard(fragment) }
        tap(activity, R.id.SpreadFragment_SaveButton)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = dialog()
        // At the limit, Save offers more space instead of saving, and that dialog's positive
        // button leads to the upgrade screen.
        assertEquals(activity.getString(R.string.SPREAD_SAVE_LIMIT_MORE), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        animate()
        assertEquals(R.id.upgradeFragment, destination(activity))
        // The count stays at the limit, so nothing was saved.
        assertEquals(SpreadViewModelBase.FREE_JOURNAL_LIMIT, savedSpreads().size)
    }

    @Test
    fun theCardsOfAPaidSpreadAreLockedForAFreeUser() {
        // Tag 4 is a paid spread; its premium button leads to the upgrade screen even before any
        // draw.
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 4)
        tap(activity, R.id.SpreadFragment_PremiumButton)
        assertEquals(R.id.upgradeFragment, destination(activity))
        TestApp.nav(activity).popBackStack()
        animate()
        repeat(4) { drawCard(fragment) }
        // A free user can draw the cards, but each one comes out locked, and tapping one leads to
        // the upgrade screen instead of the detail.
        assertTrue(fragment.cardViewsSelected().all(CardView::isLocked))
        fragment.cardViewsSelected()[0].performClick()
        animate()
        assertEquals(R.id.upgradeFragment, destination(activity))
    }

    /**
     * Takes only direct children of the field that are personal cards, in child order, skipping
     * the drawn card views.
     */
    private fun personalCards(fragment: SpreadFragmentBase): List<PersonalCardView> =
        (0 until fragment.fieldLayout!!.childCount).mapNotNull { fragment.fieldLayout!!.getChildAt(it) as? PersonalCardView }

    @Test
    fun aLoveSpreadShowsThePersonalCardsAndSavesCopiesOfThePhotos() {
        val photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // Saves the photo to a file and keeps the returned URI as the user's photo.
        val photoUri = ImageUtils.saveBitmapToFile(TestApp.app, photo, "personal_image.jpg")
        runBlocking {
            TestApp.app.userDetailsRepository.save(UserDetails(name = "Anna", relationshipStatus = RelationshipStatus.HAVE_PARTNER,
                partnerName = "Ben", personalPhotoUri = photoUri))
        }
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 5)
        // The names appear only once the user details load, so the test waits for their holder.
        waitFor { visible(activity, R.id.userDetailsHolder) }
        // Names are shown padded with one space on either side.
        assertEquals(" Anna ", text(activity, R.id.userName))
        assertEquals(" Ben ", text(activity, R.id.partnerName))
        repeat(5) { drawCard(fragment) }
        animate()
        // the three personal cards come onto their places; the drawn cards move down by the offset
        val field = fragment.fieldLayout!!
        val spread = fragment.spreadViewModel.spreadModel
        // Three personal cards in the order PERSONAL, RELATIONSHIP, PARTNER, each centred on its
        // entry in personal_cards_positions.
        assertEquals(listOf(PersonalCardType.PERSONAL, PersonalCardType.RELATIONSHIP, PersonalCardType.PARTNER), personalCards(fragment).map { it.type })
        personalCards(fragment).forEachIndexed { index, card ->
            assertEquals(spread.personal_cards_positions[index].left * field.width, card.x + card.width / 2f, 1f)
            assertEquals(spread.personal_cards_positions[index].top * field.height, card.y + card.height / 2f, 1f)
            assertTrue(card.isFaceDisplayed)
        }
        val first = fragment.cardViewsSelected()[0]
        // Example: top 0.3, offset 0.1 and a 1000 px high field put the first drawn card's centre
        // at 400 px.
        assertEquals((spread.cards_positions[0].top + spread.selected_cards_offset) * field.height, first.y + first.height / 2f, 1f)

        tap(activity, R.id.SpreadFragment_SaveButton)
        waitFor { savedSpreads().isNotEmpty() }
        val saved = savedSpreads().single()
        val savedPhoto = saved.userDetails!!.personalPhotoUri!!
        // The saved entry keeps its own copy of the photo named after its id, e.g. ending "_7.jpg"
        // for id 7.
        assertTrue(savedPhoto.endsWith("_${saved.id}.jpg"))
        assertTrue(File(java.net.URI(savedPhoto)).exists())
        // the user's own details keep their photo
        assertEquals(photoUri, (fragment.spreadViewModel as SpreadViewModel).userDetails!!.personalPhotoUri)
        // with the details given, a personal card opens in detail
        personalCards(fragment)[2].performClick()
        animate()
        assertEquals(R.id.detailedPersonalCardFragment, destination(activity))
        // The detail screen receives the tapped card's type; index 2 is the PARTNER card.
        assertEquals(PersonalCardType.PARTNER, TestApp.nav(activity).currentBackStackEntry!!.arguments!!.get("personalCardType"))
    }

    @Test
    fun aPersonalCardWithoutTheUsersDetailsAsksForThem() {
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 5)
        repeat(5) { drawCard(fragment) }
        animate()
        // Without saved details, the names holder stays hidden and tapping a personal card asks
        // for them. The dialog's positive button opens the details form.
        assertFalse(visible(activity, R.id.userDetailsHolder))
        personalCards(fragment)[0].performClick()
        animate()
        val dialog = dialog()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        animate()
        assertEquals(R.id.userDetailsFragment, destination(activity))
    }

    @Test
    fun anOtherSpreadHasNoPersonalCards() {
        val (_, fragment) = open(R.id.spreadFragment, "tag" to 3)
        repeat(3) { drawCard(fragment) }
        // Tag 3 puts no personal cards on the field.
        assertEquals(emptyList<PersonalCardView>(), personalCards(fragment))
    }

    @Test
    fun theOnboardingSpreadLeadsThroughACardItsSymbolsAndCombinationsToDone() {
        // Launched as a user who has not finished onboarding.
        val activity = TestApp.launch(onboardingDone = false).get()
        TestApp.open(activity, R.id.onboardingSpreadFragment,
            bundleOf("tag" to 3, "fromOnboarding" to true, "selectedCardNums" to intArrayOf(24, 25, 9)))
        val fragment = spreadScreen(activity)
        // The onboarding screen hides the New button.
        assertFalse(visible(activity, R.id.SpreadFragment_NewButton))
        repeat(3) { drawCard(fragment) }
        // Waits for the combinations to load, so their absence from the screen below is due to the
        // walkthrough and not to loading.
        waitFor { fragment.spreadViewModel.loadedCombosCount > 0 }
        // the symbols come only after a card was opened
        assertFalse(visible(activity, R.id.SpreadFragment_symbolsButton))
        assertFalse(visible(activity, R.id.SpreadFragment_SaveButton))
        // Opening a card and coming back unlocks the symbols step.
        fragment.cardViewsSelected()[0].performClick()
        animate()
        TestApp.nav(activity).popBackStack()
        spreadScreen(activity)
        waitFor { visible(activity, R.id.SpreadFragment_symbolsButton) }
        animate()
        // Each step shows its own tooltip: symbols first, then combinations once the symbols menu
        // has been opened and closed.
        assertEquals(activity.getString(R.string.ONBOARDING_SPREAD_SYMBOLS), text(activity, R.id.tooltipLarge))
        tap(activity, R.id.SpreadFragment_symbolsButton)
        tap(activity, R.id.SpreadFragment_SymbolsMenuCloseButton)
        animate()
        assertTrue(visible(activity, R.id.SpreadFragment_CombosButton))
        assertEquals(activity.getString(R.string.ONBOARDING_SPREAD_COMBOS), text(activity, R.id.tooltipLarge))
        // Done stays hidden until the combinations menu has been opened and closed.
        assertFalse(visible(activity, R.id.SpreadFragment_DoneButton))
        tap(activity, R.id.SpreadFragment_CombosButton)
        tap(activity, R.id.SpreadFragment_CombosMenuCloseButton)
        animate()
        tap(activity, R.id.SpreadFragment_DoneButton)
        waitFor { destination(activity) == R.id.mainMenuFragment }
        assertEquals(R.id.mainMenuFragment, destination(activity))
        // Done saves the spread, with its screenshot, as the single journal entry and returns to
        // the main menu.
        val saved = savedSpreads().single()
        assertEquals(listOf(24, 25, 9), saved.selectedCardNums)
        assertTrue(File(activity.filesDir, "SavedSpread_${saved.id}.png").exists())
    }

    @Test
    fun theMenusOpenASymbolACombinationOrForALockedOneTheUpgrade() {
        val (activity, fragment) = open(R.id.spreadFragment, "tag" to 3, "selectedCardNums" to intArrayOf(24, 25, 9))
        repeat(3) { drawCard(fragment) }
        waitFor { visible(activity, R.id.SpreadFragment_CombosButton) }
        // Opens the menu that owns the given list, chosen by the list's id, then taps the row at
        // the index and lets the navigation animate.
        fun item(menu: Int, index: Int) {
            tap(activity, if (menu == R.id.SpreadFragment_symbolsRecyclerView) R.id.SpreadFragment_symbolsButton else R.id.SpreadFragment_CombosButton)
            activity.findViewById<androidx.recyclerview.widget.RecyclerView>(menu).getChildAt(index).performClick()
            animate()
        }
        // Read before any tap, so the expected symbol id comes from the list the menu shows.
        val symbols = fragment.spreadViewModel.symbolsLive.value!!
        item(R.id.SpreadFragment_symbolsRecyclerView, 0)
        assertEquals(R.id.encyclopediaDetailsFragment, destination(activity))
        assertEquals(symbols[0].id, TestApp.nav(activity).currentBackStackEntry!!.arguments!!.getInt("symbolID"))
        TestApp.nav(activity).popBackStack()
        // After each return, the screen is found again and the combinations must appear before the
        // next menu tap.
        spreadScreen(activity)
        waitFor { visible(activity, R.id.SpreadFragment_CombosButton) }
        item(R.id.SpreadFragment_combosRecyclerView, 0)
        assertEquals(R.id.cardComboDetailsFragment, destination(activity))
        TestApp.nav(activity).popBackStack()
        spreadScreen(activity)
        waitFor { visible(activity, R.id.SpreadFragment_CombosButton) }
        // The second symbol is locked for a free user, so tapping it leads to the upgrade screen.
        item(R.id.SpreadFragment_symbolsRecyclerView, 1)
        assertEquals(R.id.upgradeFragment, destination(activity))
    }
}
