/*
 * Onboarding spread step that ends the aggressive interstitial mode switched on in
 * OnboardingFragment.onStart, once done is clicked and the base handling has run. Setup takes its
 * interstitial ad unit from LenConfig under the "OnboardingFragment" key.
 */
package com.vellevo.len.onboarding

import android.view.View
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.LenConfig
import com.vellevo.len.common.PersonalCardView

class OnboardingSpreadFragment(contentLayoutId: Int = R.layout.fragment_spread) :
    OnboardingSpreadFragmentBase(contentLayoutId) {

    override fun doneButtonClicked() {
        super.doneButtonClicked()
        AdsHelper.disableAggressiveInterstitials()
    }

    override fun setupView(view: View) {
        super.setupView(view)
        interstitialAdUnitID = LenConfig.interstitalAdUnitID(mContext, "OnboardingFragment")
    }

    override fun showDetailedPersonalFragment(personalCardView: PersonalCardView) {
        // Set before super so the flag is already true when the base shows the detailed card.
        obSpreadViewModel.detailedCardShown = true
        super.showDetailedPersonalFragment(personalCardView)
    }
}
