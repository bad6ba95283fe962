/*
 * Reuses the user-details screen as an onboarding step with interstitial ads on. Closing the
 * screen shows an interstitial and then moves to the onboarding spread screen.
 */
package com.vellevo.len.onboarding

import android.view.View
import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.LenConfig
import com.vellevo.len.common.PersonalCardType
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.userDetails.UserDetailsFragment

class OnboardingUserDetailsFragment : UserDetailsFragment() {
  init {
    // This runs during construction, so the flag is already true before any lifecycle callback of
    // the base class.
    interstitialsEnabled = true
  }

  override fun closeUserDetailsFragment() {
    AdsHelper.forceInterstitialDisplay()
    showInterstitial()

    findNavController()
      .navigateSafe(R.id.action_onboardingUserDetailsFragment_to_onboardingSpreadFragment)
  }

  override fun personalPhotoTapped(type: PersonalCardType) {
    // Intentionally does nothing here
  }

  override fun setupView(view: View) {
    super.setupView(view)
    // This is assigned after super.setupView, so the onboarding ad unit replaces any value the
    // base setup assigned.
    interstitialAdUnitID = LenConfig.interstitalAdUnitID(mContext, "OnboardingFragment")
  }
}
