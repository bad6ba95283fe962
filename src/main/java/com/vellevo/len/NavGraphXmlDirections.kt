/*
 * Builds the navigation requests for the app's global actions. Each companion factory returns a
 * NavDirections that pairs an action id with the arguments its destination expects. Actions with
 * no arguments use the library's ActionOnlyNavDirections. The others are data classes whose
 * arguments getter copies their fields into a new Bundle under fixed string keys. Those keys must
 * match the argument names the destination reads, so renaming a key on one side only makes the
 * destination fall back to its own default.
 */
package com.vellevo.len

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vellevo.len.common.PersonalCardType
import java.io.Serializable

/**
 * With the constructor private, the outer class works only as a namespace, and callers go through
 * the companion factories or the nested action classes.
 */
class NavGraphXmlDirections private constructor() {
  public companion object {
    /**
     * No arguments are needed here, so only the action id is carried.
     */
    public fun actionGlobalMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_MainFragment)

    public fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        ActionGlobalUpgradeFragment(continueToMain)

    /**
     * The tag default here is 1, but actionGlobalSpreadFragment defaults it to 0. With no
     * arguments, the two calls send tag=1 and tag=0 alongside otherwise identical values.
     */
    public fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections =
        ActionGlobalDailySpreadFragment(tag, selectedCardNums, autoSelect, fromNotification,
        savedSpreadID, fromOnboarding)

    public fun actionGlobalSpreadFragment(
      tag: Int = 0,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections =
        ActionGlobalSpreadFragment(tag, selectedCardNums, autoSelect, fromNotification,
        savedSpreadID, fromOnboarding)

    public fun actionGlobalUserDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_userDetailsFragment)

    public fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        ActionGlobalEncyclopediaDetailsFragment(symbolID)

    /**
     * Only savedSpreadID has a default (0), and personalCardType, cardNum and spreadID must be
     * supplied. spreadID is an Int, while savedSpreadID is a Long.
     */
    public fun actionGlobalDetailedPersonalCardFragment(
      personalCardType: PersonalCardType,
      cardNum: Int,
      spreadID: Int,
      savedSpreadID: Long = 0
    ): NavDirections =
        ActionGlobalDetailedPersonalCardFragment(personalCardType, cardNum, spreadID, savedSpreadID)

    public fun actionGlobalPhotoSelectFragment(personalCardType: PersonalCardType): NavDirections =
        ActionGlobalPhotoSelectFragment(personalCardType)

    /**
     * With only the three numbers given, customHintTitle is null and showSymbols is true.
     */
    public fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections =
        ActionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag, customHintTitle, showSymbols)

    public fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        ActionGlobalCardComboDetailsFragment(cardComboID)
  }

  /**
   * The default is false, so actionGlobalUpgradeFragment() sends continueToMain=false.
   */
  data class ActionGlobalUpgradeFragment(
    public val continueToMain: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_upgradeFragment

    /**
     * A new Bundle is built on every read, so editing one returned bundle does not change what
     * later reads produce.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("continueToMain", this.continueToMain)
        return result
      }
  }

  data class ActionGlobalDailySpreadFragment(
    public val tag: Int = 1,
    public val selectedCardNums: IntArray? = null,
    public val autoSelect: Boolean = false,
    public val fromNotification: Boolean = false,
    public val savedSpreadID: Long = 0,
    public val fromOnboarding: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_dailySpreadFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tag", this.tag)
        // When selectedCardNums is null, the key is still written with a null value rather than
        // left out.
        result.putIntArray("selectedCardNums", this.selectedCardNums)
        result.putBoolean("autoSelect", this.autoSelect)
        result.putBoolean("fromNotification", this.fromNotification)
        // This is stored as a Long, so the destination must read it as a Long; the default is 0.
        result.putLong("savedSpreadID", this.savedSpreadID)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  /**
   * Has the same six fields and keys as ActionGlobalDailySpreadFragment, but its own action id and
   * a tag default of 0 instead of 1.
   */
  data class ActionGlobalSpreadFragment(
    public val tag: Int = 0,
    public val selectedCardNums: IntArray? = null,
    public val autoSelect: Boolean = false,
    public val fromNotification: Boolean = false,
    public val savedSpreadID: Long = 0,
    public val fromOnboarding: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_spreadFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tag", this.tag)
        result.putIntArray("selectedCardNums", this.selectedCardNums)
        result.putBoolean("autoSelect", this.autoSelect)
        result.putBoolean("fromNotification", this.fromNotification)
        result.putLong("savedSpreadID", this.savedSpreadID)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
      }
  }

  data class ActionGlobalEncyclopediaDetailsFragment(
    public val symbolID: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_encyclopediaDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("symbolID", this.symbolID)
        return result
      }
  }

  /**
   * Besides the card type, this carries both spreadID as an Int and savedSpreadID as a Long.
   */
  data class ActionGlobalDetailedPersonalCardFragment(
    public val personalCardType: PersonalCardType,
    public val cardNum: Int,
    public val spreadID: Int,
    public val savedSpreadID: Long = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_detailedPersonalCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. The test looks at the class rather than the value, so every read takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
          result.putParcelable("personalCardType", this.personalCardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
          result.putSerializable("personalCardType", this.personalCardType as Serializable)
        } else {
          // This is reached only when PersonalCardType is neither Parcelable nor Serializable. The
          // throw then happens each time arguments is read, not when the action object is created.
          throw UnsupportedOperationException(PersonalCardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("cardNum", this.cardNum)
        result.putInt("spreadID", this.spreadID)
        result.putLong("savedSpreadID", this.savedSpreadID)
        return result
      }
  }

  /**
   * Needs only the card type, which goes into the bundle by the same Parcelable-then-Serializable
   * test as ActionGlobalDetailedPersonalCardFragment.
   */
  data class ActionGlobalPhotoSelectFragment(
    public val personalCardType: PersonalCardType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_photoSelectFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // As above, the branch depends only on the class, so either every read succeeds or every
        // read throws.
        if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
          result.putParcelable("personalCardType", this.personalCardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
          result.putSerializable("personalCardType", this.personalCardType as Serializable)
        } else {
          throw UnsupportedOperationException(PersonalCardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * spreadTag is an Int passed through unchanged. Its key, "spreadTag", differs from the "tag" key
   * used by the spread actions.
   */
  data class ActionGlobalDetailedCardFragment(
    public val cardNum: Int,
    public val cardIndex: Int,
    public val spreadTag: Int,
    public val customHintTitle: String? = null,
    public val showSymbols: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_detailedCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("cardNum", this.cardNum)
        result.putInt("cardIndex", this.cardIndex)
        result.putInt("spreadTag", this.spreadTag)
        // A null customHintTitle is stored as a null String under the key, not left out.
        result.putString("customHintTitle", this.customHintTitle)
        // Defaults to true, so symbols are shown unless a caller passes false.
        result.putBoolean("showSymbols", this.showSymbols)
        return result
      }
  }

  /**
   * Takes a single required id, with no default.
   */
  data class ActionGlobalCardComboDetailsFragment(
    public val cardComboID: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_cardComboDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "cardComboID" must match the name the destination reads.
        result.putInt("cardComboID", this.cardComboID)
        return result
      }
  }
}
