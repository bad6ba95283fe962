/*
 * Builds the NavDirections for each global destination reachable from the daily spread screen.
 * Every factory in the companion passes its arguments unchanged and in the same order to the
 * matching NavGraphXmlDirections factory, and returns that result. Argument names, types and
 * defaults here must therefore stay in step with that class. The two spread factories take the
 * same six arguments and differ only in the default tag.
 */
package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

/**
 * The private constructor means this type is only used through its companion's factories.
 */
class DailySpreadFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalPhotoSelectFragment(
            personalCardType: PersonalCardType,
        ): NavDirections = NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

        /**
         * When omitted, customHintTitle is null and showSymbols is true.
         */
        public fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
            cardNum,
            cardIndex,
            spreadTag,
            customHintTitle,
            showSymbols
        )

        /**
         * Only personalSpreadID has a default. The card type, skinID and type1 must always be
         * passed.
         */
        public fun actionGlobalDetailedPersonalCardFragment(
            personalCardType: PersonalCardType,
            skinID: Int,
            type1: Int,
            personalSpreadID: Long = 0L,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
            personalCardType,
            skinID,
            type1,
            personalSpreadID
        )

        /**
         * cardId is passed straight through, with no range check here.
         */
        public fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

        public fun actionGlobalMainFragment(): NavDirections =
            NavGraphXmlDirections.actionGlobalMainFragment()

        public fun actionGlobalUserDetailsFragment(): NavDirections =
            NavGraphXmlDirections.actionGlobalUserDetailsFragment()

        public fun actionGlobalCardComboDetailsFragment(comboId: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

        /**
         * Defaults to tag 1. A call with no arguments therefore forwards tag=1, null
         * selectedCardNums, three false flags and savedSpreadID 0L.
         */
        public fun actionGlobalDailySpreadFragment(
            tag: Int = 1,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false,
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
            tag,
            selectedCardNums,
            autoSelect,
            fromNotification,
            savedSpreadID,
            fromOnboarding
        )

        /**
         * showDialog is false unless the caller passes it.
         */
        public fun actionGlobalUpgradeFragment(showDialog: Boolean = false): NavDirections =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(showDialog)

        /**
         * Same argument list as actionGlobalDailySpreadFragment, except that tag defaults to 0,
         * which matches the default in SpreadFragmentArgs.
         */
        public fun actionGlobalSpreadFragment(
            tag: Int = 0,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false,
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(
            tag,
            selectedCardNums,
            autoSelect,
            fromNotification,
            savedSpreadID,
            fromOnboarding
        )
    }
}
