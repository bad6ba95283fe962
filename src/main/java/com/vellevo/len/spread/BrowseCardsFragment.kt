/*
 * Splits the spread's cards into groups of at most eight and lets the user browse one group at a
 * time through a row of radio buttons. After the model loads, setSegmentsAndRanges fills the view
 * model's cardRanges with 1-based inclusive ranges, and addRadioButtons turns each range into a
 * button whose id is its index. A checked change reaches cardsRangeChanged, which records the
 * index and calls showCardsForRange. That method first returns any selected cards to the deck,
 * then selects the range's card views in a staggered sequence, keeping the spread locked until the
 * last card's callback.
 */
package com.vellevo.len.spread

import android.graphics.PointF
import android.util.Range
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.vellevo.len.R
import com.vellevo.len.common.LenRadioButton
import com.vellevo.len.extensions.disableClick
import com.vellevo.len.extensions.enableClick
import com.vellevo.len.extensions.runOnUiThread
import com.vellevo.len.extensions.length
import kotlin.math.ceil

class BrowseCardsFragment : SpreadFragmentBase(R.layout.fragment_spread_browse_cards) {

    override val spreadViewModel: BrowseCardsViewModel by viewModels {
        BrowseCardsViewModelFactory(lenApplication.repository,
                                    lenApplication.journalRepository)
    }

    lateinit var cardsRangeRadioGroup: RadioGroup

    //----------------------------------------------------------------------------------------------

    override fun checkForSelectedCards() {}

    /**
     * The deck sits at the field's right edge, inset by DECK_MARGIN. When rotated, its y is one
     * and a half times the field height, past the field's bottom; otherwise it rests DECK_MARGIN
     * above the bottom edge.
     */
    override fun deckPos(isRotated: Boolean): PointF {
        val size = cardSize()
        val x = fieldLayout!!.measuredWidth - size.width - DECK_MARGIN
        val y = if (isRotated) (fieldLayout!!.measuredHeight * 1.5).toFloat() else (fieldLayout!!.measuredHeight - size.height - DECK_MARGIN).toFloat()

        return  PointF(x.toFloat(), y)
    }

    override fun lockCards() {
        // Button ids equal range indices, so this returns without locking whenever the first
        // range's button is checked.
        if (cardsRangeRadioGroup.checkedRadioButtonId == 0) return

        runOnUiThread {
            super.lockCards()
        }
    }

    override fun lockSpread() {
        super.lockSpread()

        disableClick(cardsRangeRadioGroup)
    }

    override fun onModelLoaded() {
        super.onModelLoaded()

        setSegmentsAndRanges()
        addRadioButtons()
    }

    override fun setupView(view: View) {
        super.setupView(view)

        cardsRangeRadioGroup = view.findViewById(R.id.SpreadFragment_CardsRangeRadioGroup)
        cardsRangeRadioGroup.setOnCheckedChangeListener { _, i ->
            showInterstitial()
            cardsRangeChanged(i)
        }
    }

    override fun unlockSpread() {
        super.unlockSpread()

        enableClick(cardsRangeRadioGroup)
    }

    //----------------------------------------------------------------------------------------------
    // Private methods
    //----------------------------------------------------------------------------------------------

    private fun addRadioButtons() {
        spreadViewModel.cardRanges.forEachIndexed { index, range ->

            val buttonType = when {
                // With a single range the first branch wins, so that one button is LEFT.
                index == 0 -> LenRadioButton.RadioButtonType.LEFT
                index == spreadViewModel.cardRanges.size - 1 -> LenRadioButton.RadioButtonType.RIGHT
                else -> LenRadioButton.RadioButtonType.CENTER
            }

            LenRadioButton.createRadioButton(mContext, buttonType ,index)?.apply {
                text = java.lang.String.format(getString(R.string.SPREAD_BROWSECARDS_RANGE), range.lower, range.upper)
                id = index
                // A radioGroupCheckedId of -1 means no range has been chosen yet, so the first
                // button is checked by default; otherwise the stored index is restored.
                if (id == spreadViewModel.radioGroupCheckedId || (index == 0 && spreadViewModel.radioGroupCheckedId == -1)) {
                    isChecked = true
                }
            }.also { cardsRangeRadioGroup.addView(it) }
        }
    }

    private fun cardsRangeChanged(index: Int) {
        logEvent("BrowseCardsSegmentChange", mapOf("segment" to index))

        // Ids outside the ranges are ignored, and re-checking the current index does nothing, so
        // cards only move on a real change.
        if (index >= 0 && index < spreadViewModel.cardRanges.size) {
            if (spreadViewModel.radioGroupCheckedId != index) {
                spreadViewModel.radioGroupCheckedId = index
                showCardsForRange(spreadViewModel.cardRanges[index])
            }
        }
    }

    private fun setSegmentsAndRanges() {
        val numberOfCards = spreadViewModel.cardModels.size
        val maxSize = 8
        // For example, 20 cards give ceil(20 / 8.0) = 3 ranges: 1–8, 9–16 and 17–20. Zero cards
        // give none.
        val numberOfRanges = ceil(numberOfCards.toDouble() / maxSize).toInt()

        // Ranges are built only while the list is empty, so a repeated load does not append
        // duplicates.
        if (spreadViewModel.cardRanges.size == 0) {
            for (range in 0 until numberOfRanges) {
                val offsetValue = range * maxSize
                val from = offsetValue + 1
                val untrimmedUntil = offsetValue + maxSize
                var until =
                        offsetValue + maxSize
                // Trims the last group to the card count. With 20 cards, untrimmedUntil is 24,
                // so until drops by 4 to 20.
                if (untrimmedUntil > numberOfCards) {
                    until -= untrimmedUntil - numberOfCards
                }
                spreadViewModel.cardRanges.add(Range(from, until))
            }
        }
    }

    private fun showCardsForRange(range: Range<Int>) {
        spreadViewModel.spreadModel.number_of_cards = range.length()


        fun showCards() {
            lockSpread()

            // Converts the 1-based inclusive range to subList's 0-based, end-exclusive bounds:
            // range 9–16 becomes subList(8, 16), which is eight views.
            val cardList = cardViews.subList(range.lower - 1, range.upper)
            cardList.forEachIndexed { idx, cardView ->
                if (idx == cardList.lastIndex) {
                    // Each card starts idx × CARD_DELAY later, and only the last one carries the
                    // unlock callback.
                    selectCardView(cardView, idx*CARD_DELAY) {
                        unlockSpread()
                    }
                } else {
                    selectCardView(cardView, idx*CARD_DELAY)
                }
            }
        }

        // With cards already out, the nested callbacks show the deck, return those cards, and only
        // then select the new range.
        if (spreadViewModel.cardsSelected.size == 0) {
            showCards()
        } else {
            showDeck {
                returnSelectedCardsToDeck {
                    showCards()
                }
            }
        }

    }
}
