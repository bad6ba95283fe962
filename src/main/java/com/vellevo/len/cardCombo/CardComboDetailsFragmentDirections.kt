/*
 * Offers the navigation actions reachable from the card combo details screen as static factory
 * calls, each returning a NavDirections. Every function here passes its arguments unchanged to the
 * matching function of NavGraphXmlDirections, so the actions and their destinations are defined
 * there. This class only restates the signatures and their default values. The private constructor
 * means it is used only through its companion object.
 */
package com.vellevo.len.cardCombo

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

class CardComboDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

        /**
         * Takes the same parameters as actionGlobalSpreadFragment, but _id defaults to 1 here
         * rather than 0.
         */
        fun actionGlobalDailySpreadFragment(
            _id: Int = 1,
            spreadType: IntArray? = null,
            vibrate: Boolean = false,
            multipleOnBrokenLink: Boolean = false,
            deckId: Long = 0,
            resetTime: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                _id, spreadType, vibrate, multipleOnBrokenLink, deckId, resetTime)

        /**
         * With no arguments this passes _id 0, a null spreadType, false for every flag and deckId
         * 0.
         */
        fun actionGlobalSpreadFragment(
            _id: Int = 0,
            spreadType: IntArray? = null,
            vibrate: Boolean = false,
            multipleOnBrokenLink: Boolean = false,
            deckId: Long = 0,
            resetTime: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(
                _id, spreadType, vibrate, multipleOnBrokenLink, deckId, resetTime)

        fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

        fun actionGlobalUserDetailsFragment(): NavDirections =
                NavGraphXmlDirections.actionGlobalUserDetailsFragment()

        fun actionGlobalUpgradeFragment(showUpgrade:Boolean = false): NavDirections =
                NavGraphXmlDirections.actionGlobalUpgradeFragment(showUpgrade)

        fun actionGlobalEncyclopediaDetailsFragment(id: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(id)

        /**
         * Only cardDescription and isReadingCard may be omitted; they default to null and true.
         */
        fun actionGlobalDetailedCardFragment(
            cardID: Int,
            title: Int,
            cardDirection: Int,
            cardDescription: String? = null,
            isReadingCard:Boolean = true
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
                cardID, title, cardDirection, cardDescription, isReadingCard)

        fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
                NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

        /**
         * resetTime is a Long here and defaults to 0, unlike the Boolean resetTime of the spread
         * actions.
         */
        fun actionGlobalDetailedPersonalCardFragment(
            personalCardType: PersonalCardType,
            id: Int,
            cardDirection: Int,
            resetTime:Long = 0
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
                personalCardType, id, cardDirection, resetTime)
    }
}
