/*
 * Builds NavDirections for leaving the onboarding user-details screen. The nested data class is
 * the one local action, which leads to the onboarding spread screen, and it packs tag and
 * fromOnboarding into a Bundle. The companion adds a factory for that action and forwards every
 * global action to NavGraphXmlDirections unchanged. Nothing is shared between calls, and the
 * private constructor leaves the companion as the entry point.
 */
package com.vellevo.len.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

class OnboardingUserDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal tag and fromOnboarding compare equal. Here
   * fromOnboarding is a Boolean, while the global spread actions take an IntArray? under the same
   * name.
   */
  public data class ActionOnboardingUserDetailsFragmentToOnboardingSpreadFragment(
    public val tag: Int = 3,
    public val fromOnboarding: Boolean = true,
  ) : NavDirections {
    /**
     * OnboardingUserDetailsFragment navigates with this same resource ID directly.
     */
    public override val actionId: Int =
        com.vellevo.len.R.id.action_onboardingUserDetailsFragment_to_onboardingSpreadFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so a caller that changes it does not affect later
        // reads. For example, a default instance gives tag=3 and fromOnboarding=true.
        val result = Bundle()
        result.putInt("tag", this.tag)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  public companion object {
    public fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      fromOnboarding: IntArray? = null,
      forceReverse: Boolean = false,
      autoPick: Boolean = false,
      spreadID: Long = 0,
      showEditButtons: Boolean = false,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, fromOnboarding,
        forceReverse, autoPick, spreadID, showEditButtons)

    public fun actionGlobalDetailedCardFragment(
      id: Int,
      circlePosition: Int,
      parents: Int,
      spreadId: String? = null,
      showOverlayButton: Boolean = true,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(id, circlePosition,
        parents, spreadId, showOverlayButton)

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

    /**
     * The defaults mirror the data class, so a call with no arguments gives tag 3 and
     * fromOnboarding true.
     */
    public fun actionOnboardingUserDetailsFragmentToOnboardingSpreadFragment(tag: Int = 3,
        fromOnboarding: Boolean = true): NavDirections =
        ActionOnboardingUserDetailsFragmentToOnboardingSpreadFragment(tag, fromOnboarding)

    public fun actionGlobalCardComboDetailsFragment(comboId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

    public fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

    public fun actionGlobalMainFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalMainFragment()

    public fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
        NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

    public fun actionGlobalUserDetailsFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalUserDetailsFragment()
  }
}
