/*
 * Returns the selected cards to the deck, then hands the same weak fragment reference on to
 * ShuffleDeck.
 */
package com.vellevo.len.spread

import java.lang.ref.WeakReference

class ReturnSelectedCards(
    private val weakFragment: WeakReference<SpreadFragmentBase>
) : () -> Unit {
    override fun invoke() {
        weakFragment.get()?.returnSelectedCardsToDeck(
            onCompleted = ShuffleDeck(weakFragment)
        )
    }
}
