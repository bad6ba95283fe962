/*
 * Lists the navigation actions available from the photo selection screen. Each one is a one-line
 * delegate to the matching global action in NavGraphXmlDirections, so callers get NavDirections
 * without using the graph-wide object. The class has a private constructor and is used only
 * through its companion functions. Default parameter values are supplied here, so a call that
 * leaves out an argument passes that default to the global action.
 */
package com.vellevo.len.photoSelect

import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType
import androidx.navigation.NavDirections

class PhotoSelectFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

        /**
         * When the caller leaves them out, cardTitle defaults to null and forcePortraitCard
         * defaults to true.
         */
        fun actionGlobalDetailedCardFragment(
            cardId: Int,
            spreadId: Int,
            cardIndex: Int,
            cardTitle: String? = null,
            forcePortraitCard: Boolean = true,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
                cardId, spreadId, cardIndex, cardTitle, forcePortraitCard)

        fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType):
                NavDirections = NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

        fun actionGlobalUserDetailsFragment(): NavDirections =
                NavGraphXmlDirections.actionGlobalUserDetailsFragment()

        fun actionGlobalCardComboDetailsFragment(comboId: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

        /**
         * rtn defaults to 0L; the other three arguments have no default and must be passed.
         */
        fun actionGlobalDetailedPersonalCardFragment(
            personalCardType: PersonalCardType,
            spreadId: Int,
            cardIndex: Int,
            rtn: Long = 0L,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
                personalCardType, spreadId, cardIndex, rtn)

        fun actionGlobalEncyclopediaDetailsFragment(encyclopediaArticleId: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(encyclopediaArticleId)

        /**
         * SHOWSPRICING defaults to false and is passed through unchanged.
         */
        fun actionGlobalUpgradeFragment(SHOWSPRICING: Boolean = false): NavDirections =
                NavGraphXmlDirections.actionGlobalUpgradeFragment(SHOWSPRICING)

        /**
         * deckId defaults to 1 here but to 0 in actionGlobalSpreadFragment below; every other
         * default is the same in the two functions.
         */
        fun actionGlobalDailySpreadFragment(
            deckId: Int = 1,
            tarotDeckIds: IntArray? = null,
            refreshMode: Boolean = false,
            isCurrentDeck: Boolean = false,
            rtn: Long = 0,
            isDiscreteTarotDeckMode: Boolean = false,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(deckId, tarotDeckIds,
            refreshMode, isCurrentDeck, rtn, isDiscreteTarotDeckMode)

        fun actionGlobalSpreadFragment(
            deckId: Int = 0,
            tarotDeckIds: IntArray? = null,
            refreshMode: Boolean = false,
            isCurrentDeck: Boolean = false,
            rtn: Long = 0,
            isDiscreteTarotDeckMode: Boolean = false,
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(deckId, tarotDeckIds,
            refreshMode, isCurrentDeck, rtn, isDiscreteTarotDeckMode)
    }
}
