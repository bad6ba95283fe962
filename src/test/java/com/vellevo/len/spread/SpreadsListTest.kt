/*
 * Drives the spreads list through the launched app under Robolectric and checks it against what
 * the Room repository holds. Every test starts from openList, which taps the main menu's spreads
 * button and waits until the adapter has rows. rows and tapRow scroll each adapter position into
 * view before reading it, because a RecyclerView only binds holders for positions it shows.
 * Expected names come from the repository through await, so the checks follow the database
 * contents instead of a fixed list. Screens are identified by the nav controller's current
 * destination id.
 */
package com.vellevo.len.spread

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.database.await
import com.vellevo.len.spread.SpreadTestSupport.animate
import com.vellevo.len.spread.SpreadTestSupport.destination
import com.vellevo.len.spread.SpreadTestSupport.tap
import com.vellevo.len.spread.SpreadTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpreadsListTest {

    /** The main menu's spreads button, then the filled list. */
    private fun openList(): MainActivity {
        val activity = TestApp.launch().get()
        tap(activity, R.id.spreadsButton)
        // The elvis default keeps the wait going while no adapter is set yet; waitFor gives up
        // silently after its round limit, so a list that never fills only shows as a later
        // assertion failure.
        waitFor { list(activity).adapter?.itemCount ?: 0 > 0 }
        return activity
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.spreadsListRecyclerView)

    /** Every row of the list (scrolled into view one by one): its text and whether its lock shows. */
    private fun rows(activity: MainActivity): List<Pair<String, Boolean>> {
        val list = list(activity)
        // findViewHolderForAdapterPosition returns null for a row that is not bound, hence the
        // scroll and idle first; the !! turns a row that still did not bind into an immediate
        // failure.
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            TestApp.idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            // A row that is itself a TextView gives its own text; any other row is searched for
            // spreadItemNameTextView.
            val text = (row as? TextView ?: row.findViewById(R.id.spreadItemNameTextView)).text.toString()
            // A row without a lockImageView counts as unlocked.
            text to (row.findViewById<View>(R.id.lockImageView)?.visibility == View.VISIBLE)
        }
    }

    private fun tapRow(activity: MainActivity, name: String) {
        val list = list(activity)
        // indexOfFirst gives -1 for a name not in the list, which makes the holder lookup below
        // fail; rows() has scrolled through the whole list, so the position must be scrolled to
        // again.
        val position = rows(activity).indexOfFirst { it.first == name }
        list.scrollToPosition(position)
        TestApp.idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The tap counts as done once the details screen shows the same name.
        waitFor { activity.findViewById<TextView>(R.id.nameTextView)?.text == name }
    }

    @Test
    fun categoriesAreFollowedByTheirVisibleSpreads() {
        val activity = openList()
        val repository = TestApp.app.repository
        val categories = repository.loadCategoryModelsLive().await()!!
        val spreads = repository.loadSpreadModelsLive().await()!!
        // Each category's name followed by its spreads in repository order, leaving out tag 360;
        // e.g. a category with spreads A (tag 3) and B (tag 360) gives [category, A].
        val expected = categories.flatMap { category ->
            listOf(category.name) + spreads.filter { it.category_id == category.id && it.tag != 360 }.map { it.name }
        }
        val rows = rows(activity)
        assertEquals(expected, rows.map { it.first })
        // browse cards is a hidden spread of the first category
        assertTrue(spreads.any { it.tag == 360 && it.category_id == categories[0].id })
        assertFalse(rows.any { it.first == "Browse Cards" })
        // the free user sees a lock on the paid spreads only, and the upgrade button
        val paid = spreads.filter { !it.isFree() && it.tag != 360 }.map { it.name }.toSet()
        // Compared as sets, so order does not matter, but a lock on any unpaid row would add an
        // extra element and fail.
        assertEquals(paid, rows.filter { it.second }.map { it.first }.toSet())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.upgradeButton).visibility)
        tap(activity, R.id.upgradeButton)
        assertEquals(R.id.upgradeFragment, destination(activity))
    }

    @Test
    fun aSpreadsDescriptionLeadsToItsSpread() {
        val activity = openList()
        tapRow(activity, "Past, Present, Future")
        assertEquals(R.id.spreadDetailsFragment, destination(activity))
        assertTrue(TestApp.texts(activity.window.decorView).contains("Three cards that show where a matter comes from and where it is going."))
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.lockImageView).visibility)
        val schema = activity.findViewById<android.widget.ImageView>(R.id.schemaImageView).drawable
        // createdFromResId tells which drawable resource the schema image was loaded from.
        assertEquals(R.drawable.spread_3, org.robolectric.Shadows.shadowOf(schema).createdFromResId)
        tap(activity, R.id.showSpreadButton)
        assertEquals(R.id.spreadFragment, destination(activity))
        val spread = SpreadTestSupport.spreadScreen(activity)
        assertEquals(3, spread.spreadViewModel.tag)
        assertTrue(TestApp.texts(activity.window.decorView).containsAll(listOf("Past", "Present", "Future")))

        // the card of the day has a screen of its own
        TestApp.nav(activity).popBackStack(R.id.spreadListFragment, false)
        animate()
        tapRow(activity, "Card of the Day")
        tap(activity, R.id.showSpreadButton)
        assertEquals(R.id.dailySpreadFragment, destination(activity))
        // For this screen the tag is read from the view model's spread model.
        assertEquals(1, SpreadTestSupport.spreadScreen(activity).spreadViewModel.spreadModel.tag)
    }

    @Test
    fun aPaidSpreadLeadsAFreeUserToTheUpgrade() {
        val activity = openList()
        tapRow(activity, "Four Winds")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lockImageView).visibility)
        tap(activity, R.id.showSpreadButton)
        assertEquals(R.id.upgradeFragment, destination(activity))
    }

    @Test
    fun spreadDetailsKeepTheirObserversWhenTheirViewIsMadeAgain() {
        val activity = TestApp.launch().get()
        TestApp.open(activity, R.id.spreadDetailsFragment, bundleOf("tag" to 3))
        // The details screen is opened directly with tag 3 in its arguments.
        TestApp.remakeViewKeepsObservers(activity)
    }
}
