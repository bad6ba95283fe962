package com.vellevo.len.spread

import androidx.fragment.app.viewModels
import com.vellevo.len.R

/**
 * The card of the day (spread tag 1): a one-card spread without the love edition's personal
 * cards. The daily notification opens it with its card preselected (selectedCardNums, autoSelect).
 */
open class DailySpreadFragment(layoutRes: Int = R.layout.fragment_spread) : SpreadFragmentBase(layoutRes) {

    override val spreadViewModel: SpreadViewModelBase by viewModels {
        SpreadViewModelFactoryBase(
            lenApplication.repository,
            lenApplication.journalRepository,
            args.tag,
            args.savedSpreadID
        )
    }

    override fun setupSpread() {
        super.setupSpread()
        if (spreadViewModel.allCardsSelected()) {
            // A restored spread whose card is drawn is laid out at once without animation.
            onAllRequiredCardsMovedToSelectedPositions(false)
        }
    }
}
