package com.vellevo.len.detailedCard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.spread.SpreadTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardComboDetailsTest {

    @Test
    fun comboOfTwoDrawnCardsShowsBothCardsAndItsDescription() {
        // Rider (1) and Letter (27) drawn together make a combination.
        val activity = TestApp.launch().get()
        TestApp.open(activity, R.id.spreadFragment, bundleOf("tag" to 3, "selectedCardNums" to intArrayOf(1, 27, 9)))
        val spread = SpreadTestSupport.spreadScreen(activity)
        repeat(3) { SpreadTestSupport.drawCard(spread) }
        SpreadTestSupport.waitFor { activity.findViewById<View>(R.id.SpreadFragment_CombosButton).visibility == View.VISIBLE }
        SpreadTestSupport.tap(activity, R.id.SpreadFragment_CombosButton)
        activity.findViewById<RecyclerView>(R.id.SpreadFragment_combosRecyclerView).getChildAt(0).performClick()
        settleUntil { activity.findViewById<TextView>(R.id.descriptionTextView)?.text?.isNotEmpty() == true }

        assertEquals(R.id.cardComboDetailsFragment, TestApp.nav(activity).currentDestination?.id)
        assertEquals(listOf("Rider", "Letter", "fast news, a message", "Rider and Letter bring news in writing very soon."),
            listOf(R.id.card1TextView, R.id.card2TextView, R.id.keywordsTextView, R.id.descriptionTextView)
                .map { activity.findViewById<TextView>(it).text.toString() })
    }
}
