/*
 * Holds only a companion object, and the private constructor stops instances from being made. Each
 * function hands its arguments unchanged to the matching NavGraphXmlDirections action, so journal
 * code can build global navigation actions under this class's name. Default values fill in any
 * arguments a caller leaves out.
 */
package com.vellevo.len.journal

import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

class JournalFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCardComboDetailsFragment(comboId: Int) = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

        /**
         * spreadTag defaults to 1 here but to 0 in actionGlobalSpreadFragment. JournalFragment
         * sends tag 1 to the daily spread screen, which matches this default. A spreadID of 0 is
         * passed on when no saved spread is given.
         */
        fun actionGlobalDailySpreadFragment(spreadTag: Int = 1,
                                            cardList: IntArray? = null,
                                            isEdit: Boolean = false,
                                            isReadOnly: Boolean = false,
                                            spreadID: Long = 0,
                                            isPreview: Boolean = false) =
            NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                spreadTag,
                cardList,
                isEdit,
                isReadOnly,
                spreadID,
                isPreview
            )

        /**
         * If they are omitted, startPage is passed as null and isPreviousAllowed as true.
         */
        fun actionGlobalDetailedCardFragment(
            cardDeckName: Int,
            cardID: Int,
            textPosition: Int,
            startPage: String? = null,
            isPreviousAllowed: Boolean = true
        ) =
            NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardDeckName, cardID, textPosition, startPage, isPreviousAllowed)

        /**
         * Without a spread, spreadID is forwarded as 0.
         */
        fun actionGlobalDetailedPersonalCardFragment(
            personalCardType: PersonalCardType,
            cardID: Int,
            textPosition: Int,
            spreadID: Long = 0
        ) =
            NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
                personalCardType,
                cardID,
                textPosition,
                spreadID
            )

        /**
         * With every default used, this builds a general-spread action with tag 0, no card list,
         * not editing, not read-only, spreadID 0 and no preview.
         */
        fun actionGlobalSpreadFragment(spreadTag: Int = 0,
                                       cardList: IntArray? = null,
                                       isEdit: Boolean = false,
                                       isReadOnly: Boolean = false,
                                       spreadID: Long = 0,
                                       isPreview: Boolean = false) =
            NavGraphXmlDirections.actionGlobalSpreadFragment(
                spreadTag,
                cardList,
                isEdit,
                isReadOnly,
                spreadID,
                isPreview
            )

        /**
         * fromMain is false unless the caller sets it.
         */
        fun actionGlobalUpgradeFragment(fromMain: Boolean = false) = NavGraphXmlDirections.actionGlobalUpgradeFragment(fromMain)

        fun actionGlobalEncyclopediaDetailsFragment(entryId: Int) = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(entryId)

        fun actionGlobalMainFragment() = NavGraphXmlDirections.actionGlobalMainFragment()

        fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType) = NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

        fun actionGlobalUserDetailsFragment() = NavGraphXmlDirections.actionGlobalUserDetailsFragment()
    }
}
