package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

/**
 * Forwards to the global actions in NavGraphXmlDirections; the private constructor leaves only the
 * companion for callers.
 */
class SpreadFragmentDirections private constructor() {
  companion object {
     fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

     /**
      * Arguments pass by position, so their order must match the NavGraphXmlDirections signature.
      * id defaults to 0 here but to 1 for the daily spread.
      */
     fun actionGlobalSpreadFragment(
        id: Int = 0,
        cardIds: IntArray? = null,
        isReversed: Boolean = false,
        isRandom: Boolean = false,
        seed: Long = 0L,
        isSaved: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(id,cardIds,isReversed,isRandom,seed,isSaved)

     fun actionGlobalDetailedCardFragment(
        cardId: Int,
        spreadType: Int,
        position: Int,
        title: String? = null,
        showBack: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardId,spreadType,position,title,showBack)

     fun actionGlobalEncyclopediaDetailsFragment(id: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(id)

     fun actionGlobalCardComboDetailsFragment(id: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(id)

     /**
      * Same arguments as actionGlobalSpreadFragment; only the id default differs.
      */
     fun actionGlobalDailySpreadFragment(
        id: Int = 1,
        cardIds: IntArray? = null,
        isReversed: Boolean = false,
        isRandom: Boolean = false,
        seed: Long = 0L,
        isSaved: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(id,cardIds,isReversed,isRandom,seed,isSaved)

     fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
            NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

     /**
      * seed defaults to 0L, matching the spread actions.
      */
     fun actionGlobalDetailedPersonalCardFragment(
        personalCardType: PersonalCardType,
        id: Int,
        index: Int,
        seed: Long = 0L
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(personalCardType,id,index,seed)

     fun actionGlobalUpgradeFragment(forced: Boolean = false): NavDirections =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(forced)

     fun actionGlobalUserDetailsFragment(): NavDirections =
            NavGraphXmlDirections.actionGlobalUserDetailsFragment()
  }
}
