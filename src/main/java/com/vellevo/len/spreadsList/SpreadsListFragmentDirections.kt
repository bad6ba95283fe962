/*
 * Builds the NavDirections used to leave the spreads list screen. One action is local: a data
 * class that puts its tag into a Bundle under the key "tag" and gives its action id. Every other
 * method forwards its arguments unchanged to the matching global action on NavGraphXmlDirections.
 * The class has no state. Each call returns a new directions object, which the caller passes to a
 * NavController.
 */
package com.vellevo.len.spreadsList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.R
import com.vellevo.len.common.PersonalCardType

/**
 * The private constructor stops instances from being created, so the companion functions are the
 * only entry points.
 */
class SpreadsListFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same tag compare equal.
     */
    data class ActionSpreadListFragmentToSpreadDetailsFragment(
        val tag: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_spreadListFragment_to_spreadDetailsFragment
        /**
         * A new Bundle is built each time this is read, so changing a returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tag", this.tag)
                return result
            }
    }

    companion object {
        /**
         * By default customHintTitle is null and showSymbols is true; both are passed through as
         * given.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalDetailedCardFragment(
                cardNum,
                cardIndex,
                spreadTag,
                customHintTitle,
                showSymbols
            )

        fun actionGlobalMainFragment(): NavDirections =
            NavGraphXmlDirections.actionGlobalMainFragment()

        /**
         * @param personalCardType Represents the [PersonalCardType] associated with this resource.
         */
        fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
            NavGraphXmlDirections.actionGlobalPhotoSelectFragment(
                personalCardType
            )

        /**
         * @param personalCardType Represents the [PersonalCardType] associated with this resource.
         */
        fun actionGlobalDetailedPersonalCardFragment(
            personalCardType: PersonalCardType,
            id: Int,
            position: Int,
            spreadId:Long=0L
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
                personalCardType,
                id,
                position,
                spreadId
            )

        /**
         * spreadId defaults to 1 here, while actionGlobalSpreadFragment defaults it to 0, so a
         * call with no arguments gives different ids on the two routes.
         */
        fun actionGlobalDailySpreadFragment(
            spreadId: Int = 1,
            cards: IntArray? = null,
            appearance: Boolean = false,
            finish: Boolean = false,
            userSpreadId: Long = 0,
            swap: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
            spreadId,
            cards,
            appearance,
            finish,
            userSpreadId,
            swap
        )

        fun actionGlobalCardComboDetailsFragment(cardComboId: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboId)

        fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
            NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

        /**
         * This is the only method that returns the local action class instead of a global action.
         */
        fun actionSpreadListFragmentToSpreadDetailsFragment(tag: Int): NavDirections =
            ActionSpreadListFragmentToSpreadDetailsFragment(
                tag
            )

        /**
         * continueToMain defaults to false, which matches the default in UpgradeFragmentArgs.
         */
        fun actionGlobalUpgradeFragment(continueToMain: Boolean=false):NavDirections =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

        /**
         * With no arguments this passes spreadId 0, null cards, three false flags and userSpreadId
         * 0.
         */
        fun actionGlobalSpreadFragment(
            spreadId: Int = 0,
            cards: IntArray? = null,
            appearance: Boolean = false,
            finish: Boolean = false,
            userSpreadId: Long = 0,
            swap:Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(
            spreadId,
            cards,
            appearance,
            finish,
            userSpreadId,
            swap
        )

        fun actionGlobalUserDetailsFragment(): NavDirections =
            NavGraphXmlDirections.actionGlobalUserDetailsFragment()
    }
}
