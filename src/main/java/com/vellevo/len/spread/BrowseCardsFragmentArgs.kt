/*
 * Holds the browse-cards screen's one navigation argument, an integer tag defaulting to 360, and
 * moves it in and out of a Bundle or SavedStateHandle under the key "tag".
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrowseCardsFragmentArgs(
    val tag: Int = 360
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
        fun fromBundle(bundle: Bundle): BrowseCardsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading from it.
            bundle.classLoader = BrowseCardsFragmentArgs::class.java.classLoader
            val __tag : Int
            // A missing key falls back to 360 instead of failing.
            if (bundle.containsKey("tag")) {
                __tag = bundle.getInt("tag")
            } else {
                __tag = 360
            }
            return BrowseCardsFragmentArgs(__tag)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : BrowseCardsFragmentArgs {
            val __tag : Int?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                // A key that is present but holds null throws, whereas an absent key yields the
                // default.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
                }
            } else {
                __tag = 360
            }
            return BrowseCardsFragmentArgs(__tag)
        }
    }
}
