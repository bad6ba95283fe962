/*
 * Builds NavDirections for each action reachable from the onboarding fragment. The private
 * constructor leaves only the companion factories. Every global action passes its arguments, in
 * the same order, to NavGraphXmlDirections, and the one fragment-local action wraps its ID in
 * ActionOnlyNavDirections with no arguments. Defaults declared here let callers omit trailing
 * parameters.
 */
package com.vellevo.len.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.R
import com.vellevo.len.common.PersonalCardType

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCardComboDetailsFragment(comboId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

    /**
     * spreadId defaults to 1, unlike actionGlobalSpreadFragment, which defaults to 0.
     */
    fun actionGlobalDailySpreadFragment(
      spreadId: Int = 1,
      cardIds: IntArray? = null,
      showIntro: Boolean = false,
      autoStart: Boolean = false,
      delayMillis: Long = 0L,
      skipAnimation: Boolean = false,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadId, cardIds,
        showIntro, autoStart, delayMillis, skipAnimation)

    fun actionGlobalDetailedCardFragment(
      cardId: Int,
      deckId: Int,
      position: Int,
      title: String? = null,
      showTitle: Boolean = true,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardId, deckId,
        position, title, showTitle)

    fun actionGlobalDetailedPersonalCardFragment(
      personalCardType: PersonalCardType,
      cardId: Int,
      position: Int,
      delayMillis: Long = 0L,
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(personalCardType, cardId,
            position, delayMillis)

    fun actionGlobalEncyclopediaDetailsFragment(entryId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(entryId)

    fun actionGlobalMainFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalMainFragment()

    fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
        NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

    /**
     * Same parameter list as the daily spread action, but spreadId defaults to 0.
     */
    fun actionGlobalSpreadFragment(
      spreadId: Int = 0,
      cardIds: IntArray? = null,
      showIntro: Boolean = false,
      autoStart: Boolean = false,
      delayMillis: Long = 0L,
      skipAnimation: Boolean = false,
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(spreadId, cardIds,
        showIntro, autoStart, delayMillis, skipAnimation)

    fun actionGlobalUpgradeFragment(fromSettings: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(fromSettings)

    fun actionGlobalUserDetailsFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalUserDetailsFragment()

    /**
     * Carries no arguments; OnboardingFragment.startButtonTapped navigates by the same action ID
     * directly.
     */
    fun actionOnboardingFragmentToOnboardingUserDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_onboardingUserDetailsFragment)
  }
}
