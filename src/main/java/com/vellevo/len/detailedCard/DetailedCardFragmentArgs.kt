/*
 * Holds the five arguments of the detailed-card destination and converts them to and from a Bundle
 * or a SavedStateHandle. All four conversions use the same key names, so a renamed key must change
 * in every method. cardNum, cardIndex and spreadTag are required. customHintTitle defaults to null
 * and showSymbols defaults to true. Both readers throw IllegalArgumentException when a required
 * key is absent, and the SavedStateHandle reader also rejects a stored null for an Int or Boolean
 * argument.
 */
package com.vellevo.len.detailedCard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailedCardFragmentArgs(
    val cardNum: Int,
    val cardIndex: Int,
    val spreadTag: Int,
    val customHintTitle: String? = null,
    val showSymbols: Boolean = true
) : NavArgs {

    /**
     * Writes all five keys every time, including a null customHintTitle. fromBundle then finds the
     * key present and reads back null, matching the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("cardNum", this.cardNum)
        result.putInt("cardIndex", this.cardIndex)
        result.putInt("spreadTag", this.spreadTag)
        result.putString("customHintTitle", this.customHintTitle)
        result.putBoolean("showSymbols", this.showSymbols)
        return result
    }

    /**
     * Stores the same five keys as toBundle, with null kept for an absent customHintTitle.
     * fromSavedStateHandle therefore reads the key as present with a null value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardNum"] = this.cardNum
        result["cardIndex"] = this.cardIndex
        result["spreadTag"] = this.spreadTag
        result["customHintTitle"] = this.customHintTitle
        result["showSymbols"] = this.showSymbols
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedCardFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(DetailedCardFragmentArgs::class.java.classLoader)
            val __cardNum : Int
            // getInt returns 0 for an absent key, so containsKey is what tells a missing argument
            // apart from a real 0.
            if (bundle.containsKey("cardNum")) {
                __cardNum = bundle.getInt("cardNum")
            } else {
                throw IllegalArgumentException("Required argument \"cardNum\" is missing and does not have an android:defaultValue")
            }
            val __cardIndex : Int
            if (bundle.containsKey("cardIndex")) {
                __cardIndex = bundle.getInt("cardIndex")
            } else {
                throw IllegalArgumentException("Required argument \"cardIndex\" is missing and does not have an android:defaultValue")
            }
            val __spreadTag : Int
            if (bundle.containsKey("spreadTag")) {
                __spreadTag = bundle.getInt("spreadTag")
            } else {
                throw IllegalArgumentException("Required argument \"spreadTag\" is missing and does not have an android:defaultValue")
            }
            val __customHintTitle : String?
            if (bundle.containsKey("customHintTitle")) {
                __customHintTitle = bundle.getString("customHintTitle")
            } else {
                __customHintTitle = null
            }
            val __showSymbols : Boolean
            // An absent key gives true, the same default as the constructor.
            if (bundle.containsKey("showSymbols")) {
                __showSymbols = bundle.getBoolean("showSymbols")
            } else {
                __showSymbols = true
            }
            return DetailedCardFragmentArgs(__cardNum, __cardIndex, __spreadTag, __customHintTitle,
                    __showSymbols)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailedCardFragmentArgs {
            // Values from the handle are read as nullable, so a key present with a null value must
            // be rejected explicitly. This differs from the Bundle path, where getInt cannot
            // return null.
            val __cardNum : Int?
            if (savedStateHandle.contains("cardNum")) {
                __cardNum = savedStateHandle["cardNum"]
                if (__cardNum == null) {
                    throw IllegalArgumentException("Argument \"cardNum\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNum\" is missing and does not have an android:defaultValue")
            }
            val __cardIndex : Int?
            if (savedStateHandle.contains("cardIndex")) {
                __cardIndex = savedStateHandle["cardIndex"]
                if (__cardIndex == null) {
                    throw IllegalArgumentException("Argument \"cardIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardIndex\" is missing and does not have an android:defaultValue")
            }
            val __spreadTag : Int?
            if (savedStateHandle.contains("spreadTag")) {
                __spreadTag = savedStateHandle["spreadTag"]
                if (__spreadTag == null) {
                    throw IllegalArgumentException("Argument \"spreadTag\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spreadTag\" is missing and does not have an android:defaultValue")
            }
            val __customHintTitle : String?
            if (savedStateHandle.contains("customHintTitle")) {
                // customHintTitle is nullable, so a stored null is accepted without a check.
                __customHintTitle = savedStateHandle["customHintTitle"]
            } else {
                __customHintTitle = null
            }
            val __showSymbols : Boolean?
            if (savedStateHandle.contains("showSymbols")) {
                __showSymbols = savedStateHandle["showSymbols"]
                if (__showSymbols == null) {
                    throw IllegalArgumentException("Argument \"showSymbols\" of type boolean does not support null values")
                }
            } else {
                // An absent showSymbols gives true, matching fromBundle and the constructor
                // default.
                __showSymbols = true
            }
            return DetailedCardFragmentArgs(__cardNum, __cardIndex, __spreadTag, __customHintTitle,
                    __showSymbols)
        }
    }
}
