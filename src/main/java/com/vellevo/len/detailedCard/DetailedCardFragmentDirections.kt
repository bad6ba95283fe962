/*
 * Provides this screen's navigation actions, each of which delegates to the matching
 * NavGraphXmlDirections action with the same arguments. Every default value repeats the one
 * declared by the delegated action. The private constructor means the actions are reached only
 * through the companion object.
 */
package com.vellevo.len.detailedCard

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

class DetailedCardFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

    public fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType):
        NavDirections = NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

    /**
     * spreadTag defaults to 0 and positions to null. The daily-spread action below differs only in
     * defaulting spreadTag to 1.
     */
    public fun actionGlobalSpreadFragment(
      spreadTag: Int = 0,
      positions: IntArray? = null,
      isSearching: Boolean = false,
      isDiving: Boolean = false,
      spreadTimestamp: Long = 0L,
      stayOpen: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(spreadTag, positions, isSearching,
        isDiving, spreadTimestamp, stayOpen)

    public fun actionGlobalCardComboDetailsFragment(comboId: Int):
        NavDirections = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

    /**
     * Takes the card type plus the card's number and index. spreadTimestamp defaults to 0.
     */
    public fun actionGlobalDetailedPersonalCardFragment(
      personalCardType: PersonalCardType,
      cardNum: Int,
      cardIndex: Int,
      spreadTimestamp: Long = 0L
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(personalCardType, cardNum,
        cardIndex, spreadTimestamp)

    public fun actionGlobalEncyclopediaDetailsFragment(entryId: Int):
        NavDirections = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(entryId)

    public fun actionGlobalUserDetailsFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalUserDetailsFragment()

    /**
     * isTrial defaults to false.
     */
    public fun actionGlobalUpgradeFragment(isTrial: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(isTrial)

    /**
     * Parameters and defaults mirror DetailedCardFragmentArgs, so any new argument there must be
     * added here too.
     */
    public fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag,
        customHintTitle, showSymbols)

    /**
     * Same parameters as the spread action, but spreadTag defaults to 1 instead of 0.
     */
    public fun actionGlobalDailySpreadFragment(
      spreadTag: Int = 1,
      positions: IntArray? = null,
      isSearching: Boolean = false,
      isDiving: Boolean = false,
      spreadTimestamp: Long = 0L,
      stayOpen: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadTag, positions, isSearching,
        isDiving, spreadTimestamp, stayOpen)
  }
}
