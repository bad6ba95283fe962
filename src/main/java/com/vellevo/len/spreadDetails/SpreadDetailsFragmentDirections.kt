/*
 * Lists the navigation actions reachable from the spread details screen. Each one forwards its
 * arguments unchanged to the global action of the same name in NavGraphXmlDirections. The private
 * constructor leaves the companion object as the only entry point. Defaults are declared here, so
 * omitted arguments take these values. For example, actionGlobalSpreadFragment() passes spreadTag
 * 0, while actionGlobalDailySpreadFragment() passes spreadTag 1.
 */
package com.vellevo.len.spreadDetails

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

class SpreadDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * The default spreadTag of 1 matches the tag that SpreadDetailsFragment.showSpread sends to
     * the daily screen. customSpreadId defaults to 0 and both flags default to false.
     */
    fun actionGlobalDailySpreadFragment(
      spreadTag: Int = 1,
      spreadTypeQuestionId: IntArray? = null,
      userSelectedCards: Boolean = false,
      showCardsWithoutClicking: Boolean = false,
      customSpreadId: Long = 0,
      isUpdate: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadTag, spreadTypeQuestionId, userSelectedCards, showCardsWithoutClicking, customSpreadId, isUpdate)

    /**
     * Unless told otherwise, showSymbols is true, and customHintTitle may be null.
     */
    fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag, customHintTitle, showSymbols)

    /**
     * Only customSpreadId has a default (0L). The card type, date and index must always be given.
     */
    fun actionGlobalDetailedPersonalCardFragment(
      personalCardType: PersonalCardType,
      date: Int,
      index: Int,
      customSpreadId: Long = 0L
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(personalCardType, date, index, customSpreadId)

    /**
     * Omitting spreadTag yields 0, the same value SpreadDetailsFragment uses for a spread not yet
     * loaded.
     */
    fun actionGlobalSpreadFragment(
      spreadTag: Int = 0,
      spreadTypeQuestionId: IntArray? = null,
      userSelectedCards: Boolean = false,
      showCardsWithoutClicking: Boolean = false,
      customSpreadId: Long = 0,
      isUpdate: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(spreadTag, spreadTypeQuestionId, userSelectedCards, showCardsWithoutClicking, customSpreadId, isUpdate)

    /**
     * With no argument, changeFreeSkuToPro is false.
     */
    fun actionGlobalUpgradeFragment(changeFreeSkuToPro: Boolean = false): NavDirections = NavGraphXmlDirections.actionGlobalUpgradeFragment(changeFreeSkuToPro)

    /**
     * These remaining actions declare no defaults, so every argument must be supplied.
     */
    fun actionGlobalCardComboDetailsFragment(comboId: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

    fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

    fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
            NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

    fun actionGlobalUserDetailsFragment(): NavDirections = NavGraphXmlDirections.actionGlobalUserDetailsFragment()
  }
}
