/*
 * Builds navigation actions for the user details screen by forwarding each argument unchanged to
 * the same global action in NavGraphXmlDirections. The companion functions match the upgrade
 * screen's set one for one, so a default changed in one class must also change in the other to
 * keep both screens in step. Nothing here keeps state, and the private constructor blocks
 * instances.
 */
package com.vellevo.len.userDetails

import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.common.PersonalCardType

import androidx.navigation.NavDirections

class UserDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments this targets spread 1, not the 0 used by actionGlobalSpreadFragment. It
     * passes null card ids, false draw flags and a createDate of 0.
     */
    fun actionGlobalDailySpreadFragment(
      spreadId: Int = 1,
      dailySpreadCardIds: IntArray? = null,
      userDraw: Boolean = false,
      lastDraw: Boolean = false,
      createDate: Long = 0L,
      editMode: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadId, dailySpreadCardIds,
        userDraw, lastDraw, createDate, editMode)

    /**
     * Omitting editMode opens the card with editing on, the reverse of the spread actions' false
     * default.
     */
    fun actionGlobalDetailedCardFragment(cardId: Int, kind: Int, initType: Int,
        title: String? = null, editMode: Boolean = true): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardId, kind, initType, title,
        editMode)

    fun actionGlobalDetailedPersonalCardFragment(cardType: PersonalCardType, cardId: Int, kind: Int,
        createDate: Long = 0L): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedPersonalCardFragment(cardType, cardId, kind,
        createDate)

    fun actionGlobalSpreadFragment(spreadId: Int = 0, spreadCardIds: IntArray? = null,
        userDraw: Boolean = false, lastDraw: Boolean = false, createDate: Long = 0L,
        editMode: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragment(spreadId, spreadCardIds, userDraw, lastDraw,
        createDate, editMode)

    fun actionGlobalUpgradeFragment(isFromDialog: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(isFromDialog)

    fun actionGlobalCardComboDetailsFragment(id: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(id)

    fun actionGlobalEncyclopediaDetailsFragment(id: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(id)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

    fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
        NavGraphXmlDirections.actionGlobalPhotoSelectFragment(personalCardType)

    fun actionGlobalUserDetailsFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalUserDetailsFragment()
  }
}
