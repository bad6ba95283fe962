/*
 * Carries six navigation arguments for the spread screen and converts them to and from a Bundle or
 * a SavedStateHandle. The writers store every field under a fixed string key. The readers look up
 * the same keys and fall back to the constructor's defaults when a key is absent, so a key renamed
 * in one method but not the others silently yields the default. fromSavedStateHandle is stricter
 * than fromBundle: it rejects a null stored under any primitive key.
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each default here equals the fallback the two readers use for a missing key.
 */
data class SpreadFragmentArgs(
  val tag: Int = 0,
  val selectedCardNums: IntArray? = null,
  val autoSelect: Boolean = false,
  val fromNotification: Boolean = false,
  val savedSpreadID: Long = 0L,
  val fromOnboarding: Boolean = false
) : NavArgs {
  /**
   * Writes all six keys even when selectedCardNums is null, so fromBundle later finds that key and
   * reads back null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tag", this.tag)
    result.putIntArray("selectedCardNums", this.selectedCardNums)
    result.putBoolean("autoSelect", this.autoSelect)
    result.putBoolean("fromNotification", this.fromNotification)
    result.putLong("savedSpreadID", this.savedSpreadID)
    result.putBoolean("fromOnboarding", this.fromOnboarding)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    result.set("selectedCardNums", this.selectedCardNums)
    result.set("autoSelect", this.autoSelect)
    result.set("fromNotification", this.fromNotification)
    result.set("savedSpreadID", this.savedSpreadID)
    result.set("fromOnboarding", this.fromOnboarding)
    return result
  }

  /**
   * Prints the array by its content rather than its identity, for example selectedCardNums=[2, 5],
   * or null when there is no array.
   */
  override fun toString(): String = "SpreadFragmentArgs(" + "tag=" + tag + ", " +
      "selectedCardNums=" + selectedCardNums.contentToString() + ", " + "autoSelect=" + autoSelect +
      ", " + "fromNotification=" + fromNotification + ", " + "savedSpreadID=" + savedSpreadID +
      ", " + "fromOnboarding=" + fromOnboarding + ")"

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpreadFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(SpreadFragmentArgs::class.java.classLoader)
      val __tag : Int
      // A bundle without "tag" gives 0. The explicit branch ties this fallback to the constructor
      // default.
      if (bundle.containsKey("tag")) {
        __tag = bundle.getInt("tag")
      } else {
        __tag = 0
      }
      val __selectedCardNums : IntArray?
      if (bundle.containsKey("selectedCardNums")) {
        // A key that is present but holds null reads back as null, the same result as a missing
        // key.
        __selectedCardNums = bundle.getIntArray("selectedCardNums")
      } else {
        __selectedCardNums = null
      }
      val __autoSelect : Boolean
      if (bundle.containsKey("autoSelect")) {
        __autoSelect = bundle.getBoolean("autoSelect")
      } else {
        __autoSelect = false
      }
      val __fromNotification : Boolean
      if (bundle.containsKey("fromNotification")) {
        __fromNotification = bundle.getBoolean("fromNotification")
      } else {
        __fromNotification = false
      }
      val __savedSpreadID : Long
      if (bundle.containsKey("savedSpreadID")) {
        __savedSpreadID = bundle.getLong("savedSpreadID")
      } else {
        __savedSpreadID = 0L
      }
      val __fromOnboarding : Boolean
      if (bundle.containsKey("fromOnboarding")) {
        __fromOnboarding = bundle.getBoolean("fromOnboarding")
      } else {
        __fromOnboarding = false
      }
      // These arguments are positional and must stay in constructor order.
      return SpreadFragmentArgs(__tag, __selectedCardNums, __autoSelect,
          __fromNotification, __savedSpreadID, __fromOnboarding)
    }

    /**
     * A present key holding null throws IllegalArgumentException for tag, the three flags and
     * savedSpreadID. Only selectedCardNums accepts null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpreadFragmentArgs {
      val __tag : Int?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
        }
      } else {
        __tag = 0
      }
      val __selectedCardNums : IntArray?
      if (savedStateHandle.contains("selectedCardNums")) {
        __selectedCardNums = savedStateHandle["selectedCardNums"]
      } else {
        __selectedCardNums = null
      }
      val __autoSelect : Boolean?
      if (savedStateHandle.contains("autoSelect")) {
        __autoSelect = savedStateHandle["autoSelect"]
        if (__autoSelect == null) {
          throw IllegalArgumentException("Argument \"autoSelect\" of type boolean does not support null values")
        }
      } else {
        __autoSelect = false
      }
      val __fromNotification : Boolean?
      if (savedStateHandle.contains("fromNotification")) {
        __fromNotification = savedStateHandle["fromNotification"]
        if (__fromNotification == null) {
          throw IllegalArgumentException("Argument \"fromNotification\" of type boolean does not support null values")
        }
      } else {
        __fromNotification = false
      }
      val __savedSpreadID : Long?
      if (savedStateHandle.contains("savedSpreadID")) {
        // For example, a handle holding 42L under "savedSpreadID" yields 42, a handle without the
        // key yields 0L, and one holding null throws.
        __savedSpreadID = savedStateHandle["savedSpreadID"]
        if (__savedSpreadID == null) {
          throw IllegalArgumentException("Argument \"savedSpreadID\" of type long does not support null values")
        }
      } else {
        __savedSpreadID = 0L
      }
      val __fromOnboarding : Boolean?
      if (savedStateHandle.contains("fromOnboarding")) {
        __fromOnboarding = savedStateHandle["fromOnboarding"]
        if (__fromOnboarding == null) {
          throw IllegalArgumentException("Argument \"fromOnboarding\" of type boolean does not support null values")
        }
      } else {
        __fromOnboarding = false
      }
      // Every primitive local is non-null by this point, so the smart cast lets each one pass as a
      // non-null constructor argument.
      return SpreadFragmentArgs(__tag, __selectedCardNums, __autoSelect,
          __fromNotification, __savedSpreadID, __fromOnboarding)
    }
  }
}
