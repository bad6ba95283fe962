/*
 * Holds the single required integer argument symbolID and converts it to and from a Bundle or a
 * SavedStateHandle, using "symbolID" as the key. Both factory methods throw
 * IllegalArgumentException when the key is absent, because there is no default value.
 */
package com.vellevo.len.encyclopedia

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EncyclopediaDetailsFragmentArgs(
  val symbolID: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("symbolID", this.symbolID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("symbolID", this.symbolID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EncyclopediaDetailsFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(EncyclopediaDetailsFragmentArgs::class.java.classLoader)
      val __symbolID : Int
      if (bundle.containsKey("symbolID")) {
        __symbolID = bundle.getInt("symbolID")
      } else {
        throw IllegalArgumentException("Required argument \"symbolID\" is missing and does not have an android:defaultValue")
      }
      return EncyclopediaDetailsFragmentArgs(__symbolID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EncyclopediaDetailsFragmentArgs {
      val __symbolID : Int?
      if (savedStateHandle.contains("symbolID")) {
        __symbolID = savedStateHandle["symbolID"]
        // The key can be present while holding null, and that case is rejected as well.
        if (__symbolID == null) {
          throw IllegalArgumentException("Argument \"symbolID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"symbolID\" is missing and does not have an android:defaultValue")
      }
      return EncyclopediaDetailsFragmentArgs(__symbolID)
    }
  }
}
