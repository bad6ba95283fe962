/*
 * Holds the upgrade screen's single navigation argument, continueToMain, and converts it to and
 * from a Bundle or a SavedStateHandle. A missing key is read as false in both directions. A
 * SavedStateHandle that holds the key with a null value is rejected.
 */
package com.vellevo.len.upgradeToPRO

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpgradeFragmentArgs(
    val continueToMain: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The key is always written, so fromBundle(toBundle()) gives back the same value.
        val result = Bundle()
        result.putBoolean("continueToMain", this.continueToMain)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["continueToMain"] = this.continueToMain
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeFragmentArgs {
            // The class loader is set on the Bundle before any value is read.
            bundle.classLoader = UpgradeFragmentArgs::class.java.classLoader
            val __continueToMain : Boolean
            // getBoolean is used only when the key is present; an absent key gives the default
            // false.
            if (bundle.containsKey("continueToMain")) {
                __continueToMain = bundle.getBoolean("continueToMain")
            } else {
                __continueToMain = false
            }
            return UpgradeFragmentArgs(__continueToMain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpgradeFragmentArgs {
            val __continueToMain : Boolean?
            if (savedStateHandle.contains("continueToMain")) {
                // contains is true for a stored null, so the value is checked separately and a
                // null causes an IllegalArgumentException.
                __continueToMain = savedStateHandle["continueToMain"]
                if (__continueToMain == null) {
                    throw IllegalArgumentException("Argument \"continueToMain\" of type boolean does not support null values")
                }
            } else {
                // An absent key falls back to false, just as fromBundle does.
                __continueToMain = false
            }
            return UpgradeFragmentArgs(__continueToMain)
        }
    }
}
