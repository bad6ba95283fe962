/*
 * Shuffles the deck of the weakly held fragment, then runs ShowHintLayout with the same reference.
 */
package com.vellevo.len.spread

import java.lang.ref.WeakReference

class ShuffleDeck(
    private val weakFragment: WeakReference<SpreadFragmentBase>
) : () -> Unit {
    override fun invoke() {
        weakFragment.get()?.shuffleDeck(
            nextAction = ShowHintLayout(weakFragment)
        )
    }
}
