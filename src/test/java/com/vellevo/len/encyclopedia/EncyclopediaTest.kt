/*
 * Checks the encyclopedia list and symbol details against the content database itself: query reads
 * the expected rows with plain SQL, so the tests hold for whatever the asset contains instead of
 * fixed strings. list waits for data and lays the RecyclerView out far taller than needed, so
 * every row has a bound holder that rows and locks can read by position. The tests cover the
 * free-user lock pattern, what turning PRO changes, and where taps on open and locked rows lead.
 */
package com.vellevo.len.encyclopedia

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.database.EncyclopediaCard
import com.vellevo.len.database.SpreadsDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class EncyclopediaTest {

    private fun query(sql: String, vararg args: Any): List<List<String>> {
        val cursor = SpreadsDatabase.getDatabase(TestApp.app).openHelper.readableDatabase.query(sql, args)
        // Each row becomes a list of its columns as strings, e.g. a symbol row as its name and
        // count; use closes the cursor.
        return cursor.use { c -> List(c.count) { i -> c.moveToPosition(i); List(c.columnCount) { c.getString(it) } } }
    }

    /** The list laid out in full, so every row is bound. */
    private fun list(activity: MainActivity, id: Int): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(id)
        // The first query also copies the database out of the assets.
        for (i in 0 until 100) if (rv.adapter!!.itemCount == 0) TestApp.settle(5)
        TestApp.settle()
        // A height of 50000 lets every row fit, so none is left unbound; row relies on that
        // through its !!.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 50000)
        return rv
    }

    private fun row(rv: RecyclerView, i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Each row's texts, trimmed and joined by spaces, so a symbol row reads as its name, a space
     * and its card count.
     */
    private fun rows(rv: RecyclerView) =
        List(rv.adapter!!.itemCount) { TestApp.texts(row(rv, it)).joinToString(" ") { t -> t.trim() } }

    private fun locks(rv: RecyclerView) = List(rv.adapter!!.itemCount) {
        row(rv, it).findViewById<View>(R.id.lockImageView)?.visibility == View.VISIBLE
    }

    private fun current(activity: MainActivity) = TestApp.nav(activity).currentDestination!!.id

    @Test
    fun listShowsCategoriesAndSymbolsWithCardCounts() {
        val activity = TestApp.launch().get()
        TestApp.open(activity, R.id.encyclopediaFragment)
        val rv = list(activity, R.id.encyclopediaRecyclerView)

        // The title row, then a row with no text.
        val expected = mutableListOf(activity.getString(R.string.ENCYCLOPEDIA_TITLE), "")
        for ((catId, catName) in query("SELECT id, name FROM enc_category ORDER BY pos")) {
            expected += catName
            // The symbols of each category in pos then id order, each with the number of cards
            // linked to it.
            query("SELECT name, (SELECT COUNT(*) FROM symbols_cards WHERE symbol_id = symbol.id) FROM symbol " +
                    "WHERE category_id = ? ORDER BY pos, id", catId).forEach { (name, count) -> expected += "$name $count" }
        }
        assertEquals(expected, rows(rv))
        // Free user: the ad row, and every third symbol from the second one on locked.
        val symbolLocks = locks(rv).filterIndexed { i, _ -> rv.adapter!!.getItemViewType(i) == 3 }
        // Locked at symbol index 1, 4, 7 and so on: for five symbols, false, true, false, false,
        // true.
        assertEquals(List(symbolLocks.size) { it % 3 == 1 }, symbolLocks)

        // Turning PRO drops the ad row and every lock.
        activity.mainViewModel.setPRO(true)
        val proRv = list(activity, R.id.encyclopediaRecyclerView)
        // minus removes the first "", the empty row, and leaves the rest in place.
        assertEquals(expected - "", rows(proRv))
        assertFalse(locks(proRv).any { it })
    }

    @Test
    fun symbolDetailsListItsCardsInOrderAfterTheHeaderOnce() {
        val activity = TestApp.launch().get()
        val (symbolId, name, description) = query("SELECT id, name, description FROM symbol WHERE id = 2")[0]
        val cards = query("SELECT name FROM card WHERE num IN (SELECT card_num FROM symbols_cards WHERE symbol_id = ?) " +
                "ORDER BY num", symbolId).map { it[0] }
        TestApp.open(activity, R.id.encyclopediaDetailsFragment, bundleOf("symbolID" to symbolId.toInt()))

        var rv = list(activity, R.id.encyclopediaDetailsRecyclerView)
        // A header with name and description, two rows with no text, then the card names by
        // number.
        assertEquals(listOf("$name $description", "", "") + cards, rows(rv))
        // Without PRO only every third card, from the second one on, is open.
        assertEquals(listOf(false, false, false) + List(cards.size) { it % 3 != 1 }, locks(rv))

        // A PRO change and a new emission of the card sources give the cards once, all open.
        activity.mainViewModel.setPRO(true)
        TestApp.settle()
        // Makes Room re-emit its queries on the card table, so the list is rebuilt from a fresh
        // emission after the PRO change.
        SpreadsDatabase.getDatabase(TestApp.app).invalidationTracker.notifyObserversByTableNames("card")
        rv = list(activity, R.id.encyclopediaDetailsRecyclerView)
        // One empty row fewer than before, and each card once.
        assertEquals(listOf("$name $description", "") + cards, rows(rv))
        assertFalse(locks(rv).any { it })
    }

    @Test
    fun lockedItemsLeadFreeUsersToTheUpgradeScreen() {
        val activity = TestApp.launch().get()
        TestApp.open(activity, R.id.encyclopediaFragment)
        var rv = list(activity, R.id.encyclopediaRecyclerView)
        val symbolRows = (0 until rv.adapter!!.itemCount).filter { rv.adapter!!.getItemViewType(it) == 3 }

        // The second symbol row, index 1, is locked for a free user.
        row(rv, symbolRows[1]).performClick()
        TestApp.idle()
        assertEquals(R.id.upgradeFragment, current(activity))
        TestApp.nav(activity).popBackStack()
        TestApp.idle()

        // An open symbol leads to its details; there a locked card leads to the upgrade screen
        // and an open one to the card's details.
        rv = list(activity, R.id.encyclopediaRecyclerView)
        row(rv, symbolRows[0]).performClick()
        TestApp.idle()
        assertEquals(R.id.encyclopediaDetailsFragment, current(activity))
        assertEquals(1, TestApp.nav(activity).currentBackStackEntry!!.arguments!!.getInt("symbolID"))

        rv = list(activity, R.id.encyclopediaDetailsRecyclerView)
        // Position 3 is the first card, which is locked; position 4, the second card, is open.
        row(rv, 3).performClick()
        TestApp.idle()
        assertEquals(R.id.upgradeFragment, current(activity))
        TestApp.nav(activity).popBackStack()
        TestApp.idle()

        rv = list(activity, R.id.encyclopediaDetailsRecyclerView)
        row(rv, 4).performClick()
        TestApp.idle()
        assertEquals(R.id.detailedCardFragment, current(activity))
        val args = TestApp.nav(activity).currentBackStackEntry!!.arguments!!
        // The second-lowest card number linked to symbol 1, which is the card at position 4
        // because cards are listed by number.
        val secondCard = query("SELECT MIN(card_num) FROM symbols_cards WHERE symbol_id = 1 AND card_num > " +
                "(SELECT MIN(card_num) FROM symbols_cards WHERE symbol_id = 1)")[0][0].toInt()
        assertEquals(listOf(secondCard, 10, 1, false), listOf(args.getInt("cardNum"), args.getInt("cardIndex"),
            args.getInt("spreadTag"), args.getBoolean("showSymbols")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecycledCardRowShowsTheCardItWasBoundToLast() {
        val activity = TestApp.launch().get()
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val holder = EncyclopediaCardViewHolder.create(parent).also { parent.addView(it.itemView) }
        // Binds card 1 and then card 2 into the same holder.
        TestApp.lastBoundImageStays({ holder.bind(EncyclopediaCard(1, "Rider"), R.drawable.card_1, activity) },
            { holder.bind(EncyclopediaCard(2, "Clover"), R.drawable.card_2, activity) },
            { (holder.cardImageView.drawable as BitmapDrawable).bitmap })
    }
}
