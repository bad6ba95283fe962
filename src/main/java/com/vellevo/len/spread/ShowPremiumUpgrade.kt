/*
 * Handles the save-limit premium button by logging the tap, then opening the upgrade screen.
 */
package com.vellevo.len.spread

class ShowPremiumUpgrade(
    private val fragment: SpreadFragmentBase,
) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("SpreadSaveLimitMoreAboutPremiumButtonTapped")
        fragment.showUpgradeFragment()
    }
}
