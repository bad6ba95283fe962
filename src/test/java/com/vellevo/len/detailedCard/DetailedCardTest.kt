/*
 * Tests the detail screen of a drawn card: its hint and texts, the split of the long description
 * for free and PRO users, where a tap on a symbol leads, and the banners after the app leaves and
 * returns. settleUntil and openAndWait are top-level so the other test classes of this package can
 * wait the same way; openAndWait is how most tests here reach the screen. Each test launches its
 * own activity and sets PRO on mainViewModel before opening the card.
 */
package com.vellevo.len.detailedCard

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.spread.SpreadTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Lets background work finish until [done] holds (Room can be slow on a busy machine), for at most about 10 s. */
internal fun settleUntil(done: () -> Boolean) {
    // Checks done before each wait, so it returns at once if done already holds; when done never
    // holds it just returns after the last settle and leaves the failure to the caller's
    // assertions.
    repeat(250) {
        if (done()) return
        TestApp.settle(2)
    }
}

/** Opens [destination] and waits until its card name is filled. */
internal fun MainActivity.openAndWait(destination: Int, args: android.os.Bundle) {
    TestApp.open(this, destination, args)
    settleUntil { findViewById<TextView>(R.id.DetailedCard_cardNameTextView).text.isNotEmpty() }
    // One more settle after the name appears, so the rest of the screen's pending work finishes
    // before the test reads it.
    TestApp.settle()
}

@RunWith(RobolectricTestRunner::class)
class DetailedCardTest {

    /** Card [num] drawn as the 2nd card of spread 3 ("Past, Present, Future"). */
    private fun openCard(pro: Boolean, num: Int, app: ActivityController<MainActivity> = TestApp.launch()): MainActivity {
        val activity = app.get()
        activity.mainViewModel.setPRO(pro)
        activity.openAndWait(R.id.detailedCardFragment, bundleOf("cardNum" to num, "cardIndex" to 1, "spreadTag" to 3))
        return activity
    }

    private fun MainActivity.view(id: Int): TextView = findViewById(id)

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        TestApp.idle()
    }

    /** Card 15 (Bear) has a long description with a sentence break past its middle. */
    private val description get() = runBlocking { TestApp.app.repository.loadCardModel(15) }!!.description!!

    @Test
    fun drawnCardShowsItsTextsSplitForAFreeUser() {
        // Spread 3 ("Past, Present, Future") with the Bear drawn second.
        val activity = TestApp.launch().get()
        // The draws take these numbers in order, so the Bear (15) is the second card.
        TestApp.open(activity, R.id.spreadFragment, bundleOf("tag" to 3, "selectedCardNums" to intArrayOf(24, 15, 9)))
        val spread = SpreadTestSupport.spreadScreen(activity)
        repeat(3) { SpreadTestSupport.drawCard(spread) }
        spread.cardViewsSelected()[1].performClick()
        SpreadTestSupport.animate()
        settleUntil { activity.findViewById<TextView>(R.id.DetailedCard_cardNameTextView)?.text?.isNotEmpty() == true }

        assertEquals("Bear", activity.view(R.id.DetailedCard_cardNameTextView).text)
        assertEquals("Present", activity.view(R.id.DetailedCard_hintTitleTextView).text)
        assertEquals("Where things stand now.", activity.view(R.id.DetailedCard_hintDescriptionTextView).text)
        // The short description comes first; "read more" opens the first half, then the rest.
        assertEquals("Power and resources.", activity.view(R.id.DetailedCard_cardShortDescription1TextView).text)
        assertEquals("strength, money, protection", activity.view(R.id.DetailedCard_keywordsTextView).text)
        // Only the short description shows until a read-more button is tapped.
        assertEquals(View.GONE, activity.view(R.id.DetailedCard_cardDescription1TextView).visibility)

        activity.tap(R.id.DetailedCard_readMoreShortButton)
        val first = activity.view(R.id.DetailedCard_cardDescription1TextView)
        val second = activity.view(R.id.DetailedCard_cardDescription2TextView)
        assertEquals(View.VISIBLE, first.visibility)
        assertEquals(View.GONE, second.visibility)
        // The first part is a strict prefix of the description: shorter than it, and the text it
        // starts with.
        assertNotEquals(description, first.text.toString())
        assertTrue(description.startsWith(first.text.toString()))

        activity.tap(R.id.DetailedCard_readMoreButton)
        assertEquals(View.VISIBLE, second.visibility)
        // After the second tap the rest shows, ending where the description ends.
        assertTrue(description.endsWith(second.text.toString()))
    }

    @Test
    fun proUserGetsTheWholeDescription() {
        val activity = openCard(pro = true, num = 15)
        activity.tap(R.id.DetailedCard_readMoreShortButton)
        // With PRO the first view holds the whole description, so there is no second step and no
        // upgrade button.
        assertEquals(description, activity.view(R.id.DetailedCard_cardDescription1TextView).text.toString())
        assertEquals(View.GONE, activity.view(R.id.DetailedCard_readMoreButton).visibility)
        assertEquals(View.GONE, activity.view(R.id.DetailedCard_upgradeButton).visibility)
    }

    /** Taps row [row] of the symbols of card 1 (Rider) and tells where the app went. */
    private fun tapSymbol(pro: Boolean, row: Int): Pair<Int?, Int?> {
        val activity = openCard(pro, num = 1)
        val list = activity.findViewById<ListView>(R.id.DetailedCard_associatedSymbolsListView)
        // The symbol rows of card 1 come in this order, so row 0 is Horse and row 1 is Bird.
        assertEquals(listOf("Horse", "Bird", "Letter"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as com.vellevo.len.database.SymbolDisplayModel).name })
        list.getChildAt(row).performClick()
        TestApp.settle()
        val entry = TestApp.nav(activity).currentBackStackEntry
        // Bundle.getInt gives 0 when symbolID is absent, as on the upgrade screen, which is why
        // that case compares only the destination.
        return entry?.destination?.id to entry?.arguments?.getInt("symbolID")
    }

    @Test
    fun symbolOpensItsEncyclopediaPageUnlessLocked() {
        // Row 0 is open to a free user and leads to symbol 1.
        assertEquals(R.id.encyclopediaDetailsFragment to 1, tapSymbol(pro = false, row = 0))
        // Free users find every third symbol from the second on locked.
        assertEquals(R.id.upgradeFragment, tapSymbol(pro = false, row = 1).first)
        assertEquals(R.id.encyclopediaDetailsFragment to 2, tapSymbol(pro = true, row = 1))
    }

    @Test
    fun bannersComeBackWhenTheAppReturns() {
        // The controller is kept so the test can drive the activity's lifecycle.
        val app = TestApp.launch()
        val activity = openCard(pro = false, num = 15, app = app)
        val holders = listOf(R.id.DetailedCard_readMoreBannerHolder, R.id.DetailedCard_readMoreShortBannerHolder)
            .map { activity.findViewById<ViewGroup>(it) }
        app.pause().stop()
        app.start().resume()
        TestApp.idle()
        // Exactly one child in each holder: the banner is back after the return, and not added
        // twice.
        assertEquals(listOf(1, 1), holders.map { it.childCount })
    }
}
