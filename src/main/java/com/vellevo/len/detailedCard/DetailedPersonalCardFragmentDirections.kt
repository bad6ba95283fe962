package com.vellevo.len.detailedCard

import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType
import navigation.NavigationDirection

/**
 * Not instantiable. Each function only forwards to the global action of the same name in
 * NavGraphXmlDirections.
 */
class DetailedPersonalCardFragmentDirections private constructor() {

    companion object {

        fun actionGlobalMainFragment(): NavigationDirection = NavGraphXmlDirections.actionGlobalMainFragment()

        fun actionGlobalEncyclopediaDetailsFragment(
            encyclopediaItemId: Int,
        ): NavigationDirection = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(
                encyclopediaItemId
            )

        /**
         * savedSpreadID defaults to 0L, the same value DetailedPersonalCardFragmentArgs uses when
         * the key is absent.
         */
        fun actionGlobalDetailedPersonalCardFragment(
            personalCardType: PersonalCardType,
            cardNum: Int,
            spreadID: Int,
            savedSpreadID: Long = 0L,
        ): NavigationDirection = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
                personalCardType, cardNum, spreadID, savedSpreadID
            )

        /**
         * Here the saved spread is a nullable String rather than a Long, and newSpread defaults to
         * true.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            spreadID: Int,
            deckId: Int,
            savedSpreadId: String? = null,
            newSpread: Boolean = true,
        ): NavigationDirection = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
                cardNum, spreadID, deckId, savedSpreadId, newSpread
            )

        fun actionGlobalUpgradeFragment(backWithoutUpgrade: Boolean = false): NavigationDirection =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(
                backWithoutUpgrade
            )

        fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavigationDirection =
            NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

        fun actionGlobalCardComboDetailsFragment(userCardComboItemId: Int): NavigationDirection = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(
                userCardComboItemId
            )

        fun actionGlobalSpreadFragment(
            spreadId: Int = 0,
            deckIds: IntArray? = null,
            showAnimSpin: Boolean = false,
            shuffle: Boolean = false,
            cardComboId: Long = 0L,
            incompletePrediction: Boolean = false,
        ): NavigationDirection = NavGraphXmlDirections.actionGlobalSpreadFragment(
                spreadId, deckIds, showAnimSpin, shuffle, cardComboId, incompletePrediction
            )

        fun actionGlobalUserDetailsFragment(): NavigationDirection = NavGraphXmlDirections.actionGlobalUserDetailsFragment()

        /**
         * Same parameters as actionGlobalSpreadFragment except the first, which is deckId with
         * default 1 instead of spreadId with default 0.
         */
        fun actionGlobalDailySpreadFragment(
            deckId: Int = 1,
            deckIds: IntArray? = null,
            showAnimSpin: Boolean = false,
            shuffle: Boolean = false,
            cardComboId: Long = 0L,
            incompletePrediction: Boolean = false,
        ): NavigationDirection = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                deckId, deckIds, showAnimSpin, shuffle, cardComboId, incompletePrediction
            )
    }
}
