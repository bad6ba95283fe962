/*
 * Builds NavDirections for the global navigation actions that start from the detailed personal
 * card screen. Each factory only passes its arguments, in the same order, to the matching
 * NavGraphXmlDirections function, so the argument types and defaults here must stay in line with
 * those functions. The private constructor and companion object mean callers use these as static
 * factories and never create an instance.
 */
package com.vellevo.len.detailedCard

import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType
import androidx.navigation.NavDirections

class DetailedPersonalCardFragmentDirections private constructor() {

    companion object {

        fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

        fun actionGlobalEncyclopediaDetailsFragment(
            encyclopediaItemId: Int,
        ): NavDirections = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(
                encyclopediaItemId
            )

        /**
         * The savedSpreadID default of 0L is the same as the fallback in
         * DetailedPersonalCardFragmentArgs, so leaving it out gives the destination the same value
         * it would read from a missing key.
         */
        fun actionGlobalDetailedPersonalCardFragment(
            personalCardType: PersonalCardType,
            cardNum: Int,
            spreadID: Int,
            savedSpreadID: Long = 0L,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
                personalCardType, cardNum, spreadID, savedSpreadID
            )

        /**
         * Here the saved spread id is a nullable String with a null default, while the personal
         * card action uses a Long, so the two cannot share a value without conversion.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            spreadID: Int,
            deckId: Int,
            savedSpreadId: String? = null,
            newSpread: Boolean = true,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
                cardNum, spreadID, deckId, savedSpreadId, newSpread
            )

        fun actionGlobalUpgradeFragment(backWithoutUpgrade: Boolean = false): NavDirections =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(
                backWithoutUpgrade
            )

        fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
            NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

        fun actionGlobalCardComboDetailsFragment(userCardComboItemId: Int): NavDirections = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(
                userCardComboItemId
            )

        /**
         * Every parameter has a default, so a call with no arguments still produces a valid action
         * with spreadId 0 and no deck ids.
         */
        fun actionGlobalSpreadFragment(
            spreadId: Int = 0,
            deckIds: IntArray? = null,
            showAnimSpin: Boolean = false,
            shuffle: Boolean = false,
            cardComboId: Long = 0L,
            incompletePrediction: Boolean = false,
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(
                spreadId, deckIds, showAnimSpin, shuffle, cardComboId, incompletePrediction
            )

        fun actionGlobalUserDetailsFragment(): NavDirections = NavGraphXmlDirections.actionGlobalUserDetailsFragment()

        /**
         * This has the same parameters as actionGlobalSpreadFragment except that the first one is
         * deckId, which defaults to 1 instead of 0.
         */
        fun actionGlobalDailySpreadFragment(
            deckId: Int = 1,
            deckIds: IntArray? = null,
            showAnimSpin: Boolean = false,
            shuffle: Boolean = false,
            cardComboId: Long = 0L,
            incompletePrediction: Boolean = false,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                deckId, deckIds, showAnimSpin, shuffle, cardComboId, incompletePrediction
            )
    }
}
