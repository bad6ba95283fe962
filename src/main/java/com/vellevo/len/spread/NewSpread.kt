/*
 * Starts a new spread through a weakly held fragment: it hides the promo, the save button and the
 * hints, then shows the deck. Each step is skipped once the fragment is gone.
 */
package com.vellevo.len.spread

import com.vellevo.len.extensions.hideAnimated
import java.lang.ref.WeakReference

class NewSpread(
    private val weakFragment: WeakReference<SpreadFragmentBase>
) : () -> Unit {
    override fun invoke() {
        weakFragment.get()?.hidePromo()
        weakFragment.get()?.saveSpreadButton?.hideAnimated()
        weakFragment.get()?.clearHints()
        weakFragment.get()?.showDeck(
            onCompleted = ReturnSelectedCards(weakFragment)
        )
    }
}
