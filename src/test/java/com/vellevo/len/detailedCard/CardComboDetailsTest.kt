/*
 * UI tests for card combinations: drawing a spread that holds a combo and opening its details,
 * remaking the details view, and rebinding a recycled combo row. The first test goes through the
 * real screens, so it waits on background work twice: for the combos button and for the
 * description text.
 */
package com.vellevo.len.detailedCard

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.models.CardComboDisplayModel
import com.vellevo.len.spread.CardCombosAdapter
import com.vellevo.len.spread.SpreadTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class CardComboDetailsTest {

    @Test
    fun comboOfTwoDrawnCardsShowsBothCardsAndItsDescription() {
        // Rider (1) and Letter (27) drawn together make a combination.
        val activity = TestApp.launch().get()
        // selectedCardNums fixes the drawn cards, in order, to Rider (1), Letter (27) and card 9.
        TestApp.open(activity, R.id.spreadFragment, bundleOf("tag" to 3, "selectedCardNums" to intArrayOf(1, 27, 9)))
        val spread = SpreadTestSupport.spreadScreen(activity)
        repeat(3) { SpreadTestSupport.drawCard(spread) }
        // Waits until the combos button is visible, which follows the combo lookup after the
        // draws.
        SpreadTestSupport.waitFor { activity.findViewById<View>(R.id.SpreadFragment_CombosButton).visibility == View.VISIBLE }
        SpreadTestSupport.tap(activity, R.id.SpreadFragment_CombosButton)
        // Tapping the first row of the combo list opens that combo's details.
        activity.findViewById<RecyclerView>(R.id.SpreadFragment_combosRecyclerView).getChildAt(0).performClick()
        settleUntil { activity.findViewById<TextView>(R.id.descriptionTextView)?.text?.isNotEmpty() == true }

        assertEquals(R.id.cardComboDetailsFragment, TestApp.nav(activity).currentDestination?.id)
        // The order matches the view ids below: both card names, the keywords, then the
        // description.
        assertEquals(listOf("Rider", "Letter", "fast news, a message", "Rider and Letter bring news in writing very soon."),
            listOf(R.id.card1TextView, R.id.card2TextView, R.id.keywordsTextView, R.id.descriptionTextView)
                .map { activity.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun detailsKeepTheirObserversWhenTheirViewIsMadeAgain() {
        val activity = TestApp.launch().get()
        TestApp.open(activity, R.id.cardComboDetailsFragment, bundleOf("cardComboID" to 1))
        TestApp.remakeViewKeepsObservers(activity)
    }

    /**
     * NATIVE graphics mode gives the bitmaps real pixels, so images from the two binds can be told
     * apart.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecycledComboRowShowsTheCardsItWasBoundToLast() {
        val activity = TestApp.launch().get()
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val adapter = CardCombosAdapter(listOf(CardComboDisplayModel(1, 1, 27, null, null), CardComboDisplayModel(2, 9, 10, null, null)))
        val holder = adapter.onCreateViewHolder(parent, 0).also { parent.addView(it.itemView) }
        // Binds row 0 (cards 1 and 27), then row 1 (cards 9 and 10) into the same holder, and
        // hands over a reader of card1Icon's bitmap for comparison.
        TestApp.lastBoundImageStays({ adapter.onBindViewHolder(holder, 0) }, { adapter.onBindViewHolder(holder, 1) },
            { (holder.itemView.findViewById<ImageView>(R.id.card1Icon).drawable as BitmapDrawable).bitmap })
    }
}
