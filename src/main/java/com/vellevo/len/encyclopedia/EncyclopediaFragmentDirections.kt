/*
 * Builds navigation actions for the encyclopedia screen by forwarding each call to the global
 * action of the same name in NavGraphXmlDirections. Every argument is passed through in order
 * without change. Default values let callers leave out trailing arguments.
 */
package com.vellevo.len.encyclopedia

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class EncyclopediaFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments and returns the global action as it is.
     */
    fun actionGlobalMainFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalMainFragment()

    fun actionGlobalUserDetailsFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalUserDetailsFragment()

    /**
     * @param delayMSec Delay in milliseconds.
     */
    fun actionGlobalDailySpreadFragment(
        spreadId: Int = 1,
        cardIds: IntArray? = null,
        isAnimated: Boolean = false,
        isLocked: Boolean = false,
        delayMSec: Long = 0,
        isPreview: Boolean = false,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
            spreadId,
                    cardIds,
                    isAnimated,
                    isLocked,
                    delayMSec,
                    isPreview
                )

    /**
     * Calling this with no argument gives the same action as passing false.
     */
    fun actionGlobalUpgradeFragment(isLocked: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(isLocked)

    /**
     * @param delayMSec Delay in milliseconds.
     */
    fun actionGlobalDetailedPersonalCardFragment(
        personalCardType: PersonalCardType,
        id: Int,
        index: Int,
        delayMSec: Long = 0,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(
            personalCardType,
                    id,
                    index,
                    delayMSec
                )

    /**
     * @param delayMSec Delay in milliseconds.
     */
    fun actionGlobalSpreadFragment(
        spreadId: Int = 0,
        cardIds: IntArray? = null,
        isAnimated: Boolean = false,
        isLocked: Boolean = false,
        delayMSec: Long = 0,
        isPreview: Boolean = false,
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(
            spreadId,
                    cardIds,
                    isAnimated,
                    isLocked,
                    delayMSec,
                    isPreview
                )

    /**
     * The id has no default here, unlike the spread actions above, where spreadId defaults to 1
     * for the daily spread and 0 for the general one.
     */
    fun actionGlobalCardComboDetailsFragment(id: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(id)

    /**
     * id, index and spreadLen must always be given, title stays null unless supplied, and isFirst
     * defaults to true.
     */
    fun actionGlobalDetailedCardFragment(
        id: Int,
        index: Int,
        spreadLen: Int,
        title: String? = null,
        isFirst: Boolean = true,
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
            id,
                    index,
                    spreadLen,
                    title,
                    isFirst
                )

    /**
     * Takes the symbol id, the same value the fragment's tap handler sends to the details screen.
     */
    fun actionGlobalEncyclopediaDetailsFragment(id: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(id)

    /**
     * Takes only the card type, with no id, index or delay.
     */
    fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
        NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)
  }
}
