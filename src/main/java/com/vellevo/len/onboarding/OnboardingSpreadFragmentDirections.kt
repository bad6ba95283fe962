/*
 * Exposes the navigation graph's global actions to the onboarding spread screen as NavDirections
 * factories. Each companion function hands its arguments unchanged to the NavGraphXmlDirections
 * function of the same name and returns the result, so action IDs and argument keys are decided
 * there. The private constructor leaves the companion as the only entry point, and no state is
 * kept between calls.
 */
package com.vellevo.len.onboarding

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

class OnboardingSpreadFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults match actionGlobalSpreadFragment except for tag, which is 1 here and 0 there.
     * Here fromOnboarding is a nullable IntArray, not a flag.
     */
    public fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      fromOnboarding: IntArray? = null,
      forceReverse: Boolean = false,
      autoPick: Boolean = false,
      spreadID: Long = 0,
      showEditButtons: Boolean = false,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, fromOnboarding,
        forceReverse, autoPick, spreadID, showEditButtons)

    /**
     * id, circlePosition and parents have no defaults and must be passed. showOverlayButton
     * defaults to true, unlike the false defaults elsewhere in this class.
     */
    public fun actionGlobalDetailedCardFragment(
      id: Int,
      circlePosition: Int,
      parents: Int,
      spreadId: String? = null,
      showOverlayButton: Boolean = true,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(id, circlePosition,
        parents, spreadId, showOverlayButton)

    /**
     * cardClickTimestamp becomes 0 when the caller leaves it out.
     */
    public fun actionGlobalDetailedPersonalCardFragment(
      personalCardType: PersonalCardType,
      circlePosition: Int,
      parents: Int,
      cardClickTimestamp: Long = 0,
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(personalCardType,
        circlePosition, parents, cardClickTimestamp)

    public fun actionGlobalSpreadFragment(
      tag: Int = 0,
      fromOnboarding: IntArray? = null,
      forceReverse: Boolean = false,
      autoPick: Boolean = false,
      spreadID: Long = 0,
      showEditButtons: Boolean = false,
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(tag, fromOnboarding,
        forceReverse, autoPick, spreadID, showEditButtons)

    public fun actionGlobalUpgradeFragment(preventFinish: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(preventFinish)

    public fun actionGlobalCardComboDetailsFragment(comboId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

    public fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

    /**
     * This function and actionGlobalUserDetailsFragment take no arguments to forward.
     */
    public fun actionGlobalMainFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalMainFragment()

    public fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
        NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

    public fun actionGlobalUserDetailsFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalUserDetailsFragment()
  }
}
