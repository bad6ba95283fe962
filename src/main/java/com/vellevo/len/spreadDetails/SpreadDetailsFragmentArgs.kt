/*
 * Carries the single required Int argument of SpreadDetailsFragment and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "tag". Neither reader supplies a default. A
 * missing key throws IllegalArgumentException, and a null value in the SavedStateHandle throws as
 * well.
 */
package com.vellevo.len.spreadDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpreadDetailsFragmentArgs(
  val tag: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tag", this.tag)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpreadDetailsFragmentArgs {
      bundle.setClassLoader(SpreadDetailsFragmentArgs::class.java.getClassLoader())
      val __tag : Int
      // This check is needed because getInt returns 0 for an absent key, which could not be told
      // apart from a real tag of 0.
      if (bundle.containsKey("tag")) {
        __tag = bundle.getInt("tag")
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return SpreadDetailsFragmentArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpreadDetailsFragmentArgs {
      val __tag : Int?
      if (savedStateHandle.contains("tag")) {
        // The handle holds untyped values, so this read may yield null even though the key exists.
        __tag = savedStateHandle["tag"]
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return SpreadDetailsFragmentArgs(__tag)
    }
  }
}
