/*
 * Exposes navigation actions for the spread screen. Each action delegates to the matching global
 * action in NavGraphXmlDirections and adds Kotlin default arguments. Nothing is held or computed
 * here; each call only builds and returns a NavDirections.
 */
package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

/**
 * The private constructor keeps the class from being instantiated, so every action is reached
 * through the companion.
 */
class SpreadFragmentDirections private constructor() {
  companion object {
     fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

     /**
      * Arguments pass by position, so their order must match the NavGraphXmlDirections signature.
      * tag defaults to 0 here but to 1 for the daily spread.
      */
     fun actionGlobalSpreadFragment(
        tag: Int = 0,
        selectedCardNums: IntArray? = null,
        autoSelect: Boolean = false,
        fromNotification: Boolean = false,
        savedSpreadID: Long = 0L,
        fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(tag,selectedCardNums,autoSelect,fromNotification,savedSpreadID,fromOnboarding)

     /**
      * Opens one card's detail screen. customHintTitle defaults to null and showSymbols to true,
      * and all arguments pass positionally in the declared order.
      */
     fun actionGlobalDetailedCardFragment(
        cardNum: Int,
        cardIndex: Int,
        spreadTag: Int,
        customHintTitle: String? = null,
        showSymbols: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum,cardIndex,spreadTag,customHintTitle,showSymbols)

     /**
      * Opens an encyclopedia entry by its id, with no further arguments.
      */
     fun actionGlobalEncyclopediaDetailsFragment(id: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(id)

     /**
      * Follows the same pattern as the encyclopedia action, keyed by a card combo id.
      */
     fun actionGlobalCardComboDetailsFragment(id: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(id)

     /**
      * Same arguments as actionGlobalSpreadFragment; only the tag default differs.
      */
     fun actionGlobalDailySpreadFragment(
        tag: Int = 1,
        selectedCardNums: IntArray? = null,
        autoSelect: Boolean = false,
        fromNotification: Boolean = false,
        savedSpreadID: Long = 0L,
        fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag,selectedCardNums,autoSelect,fromNotification,savedSpreadID,fromOnboarding)

     /**
      * Opens photo selection for the given personal card type.
      */
     fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
            NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

     /**
      * Opens a personal card's detail screen; seed defaults to 0L when the caller gives none.
      */
     fun actionGlobalDetailedPersonalCardFragment(
        personalCardType: PersonalCardType,
        id: Int,
        index: Int,
        seed: Long = 0L
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(personalCardType,id,index,seed)

     /**
      * Opens the upgrade screen; forced defaults to false.
      */
     fun actionGlobalUpgradeFragment(forced: Boolean = false): NavDirections =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(forced)

     fun actionGlobalUserDetailsFragment(): NavDirections =
            NavGraphXmlDirections.actionGlobalUserDetailsFragment()
  }
}
