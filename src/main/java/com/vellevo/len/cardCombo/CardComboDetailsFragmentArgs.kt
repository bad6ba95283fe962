/*
 * Carries the single required integer argument cardComboID for the card combo details screen and
 * converts it to and from a Bundle or a SavedStateHandle. Both write methods and both read methods
 * use the same "cardComboID" key, so a value written by one side is read back unchanged. A missing
 * key on read throws IllegalArgumentException instead of falling back to a default.
 */
package com.vellevo.len.cardCombo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardComboDetailsFragmentArgs(
    val cardComboID: Int
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("cardComboID", this@CardComboDetailsFragmentArgs.cardComboID)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("cardComboID", this@CardComboDetailsFragmentArgs.cardComboID)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardComboDetailsFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = CardComboDetailsFragmentArgs::class.java.classLoader
            val __cardComboID : Int
            if (bundle.containsKey("cardComboID")) {
                __cardComboID = bundle.getInt("cardComboID")
            } else {
                throw IllegalArgumentException("Required argument \"cardComboID\" is missing and does not have an android:defaultValue")
            }
            return CardComboDetailsFragmentArgs(__cardComboID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardComboDetailsFragmentArgs {
            val __cardComboID : Int?
            if (savedStateHandle.contains("cardComboID")) {
                __cardComboID = savedStateHandle["cardComboID"]
                // A key that exists but holds null is rejected on its own, since the field is a
                // non-null Int.
                if (__cardComboID == null) {
                    throw IllegalArgumentException("Argument \"cardComboID\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardComboID\" is missing and does not have an android:defaultValue")
            }
            return CardComboDetailsFragmentArgs(__cardComboID)
        }
    }
}
