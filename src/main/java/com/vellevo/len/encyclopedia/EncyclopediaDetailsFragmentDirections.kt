/*
 * Exposes the navigation actions reachable from this screen. Each companion function passes its
 * arguments unchanged to the global action of the same name in NavGraphXmlDirections. Only the
 * default values differ between calls: the detailed card action defaults showAddMyCards to true,
 * and the two spread actions default profileID to 1 and 0 respectively.
 */
package com.vellevo.len.encyclopedia

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

/**
 * The private constructor allows no instances, so only the companion functions are used.
 */
class EncyclopediaDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPhotoSelectFragment(
      personalCardType: PersonalCardType
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

    fun actionGlobalUserDetailsFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalUserDetailsFragment()

    /**
     * showEncyclopediaBuy is false unless the caller asks for it.
     */
    fun actionGlobalUpgradeFragment(showEncyclopediaBuy: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(showEncyclopediaBuy)

    /**
     * imageView is a nullable String rather than a view and defaults to null. showAddMyCards
     * defaults to true, so callers must pass false explicitly to turn it off.
     */
    fun actionGlobalDetailedCardFragment(
      cardID: Int,
      mode: Int,
      source: Int,
      imageView: String? = null,
      showAddMyCards: Boolean = true
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardID, mode, source, imageView,
        showAddMyCards)

    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    /**
     * datetime defaults to 0L when the caller does not give one.
     */
    fun actionGlobalDetailedPersonalCardFragment(
      personalCardType: PersonalCardType,
      cardComboID: Int,
      cardID: Int,
      datetime: Long = 0L
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(personalCardType,
        cardComboID, cardID, datetime)

    /**
     * profileID defaults to 1 here. The remaining parameters default to null, false or 0L.
     */
    fun actionGlobalDailySpreadFragment(
      profileID: Int = 1,
      predictionCardIDs: IntArray? = null,
      isPreviewing: Boolean = false,
      fromHistory: Boolean = false,
      datetimeInMillis: Long = 0L,
      disabler: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragment(profileID, predictionCardIDs,
        isPreviewing, fromHistory, datetimeInMillis, disabler)

    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    /**
     * Takes the same parameters as the daily spread action, but profileID defaults to 0 instead of
     * 1.
     */
    fun actionGlobalSpreadFragment(
      profileID: Int = 0,
      predictionCardIDs: IntArray? = null,
      isPreviewing: Boolean = false,
      fromHistory: Boolean = false,
      datetimeInMillis: Long = 0L,
      disabler: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragment(profileID, predictionCardIDs,
        isPreviewing, fromHistory, datetimeInMillis, disabler)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
