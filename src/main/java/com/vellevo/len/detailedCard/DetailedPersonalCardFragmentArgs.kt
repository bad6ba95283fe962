/*
 * Holds the four navigation arguments for the detailed personal card screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both readers require personalCardType, cardNum and
 * spreadID and throw IllegalArgumentException if one is missing. savedSpreadID is optional and
 * falls back to 0L. The writers always store all four keys under the same names the readers look
 * up, so converting to either container and reading it back gives equal arguments.
 */
package com.vellevo.len.detailedCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.vellevo.len.common.PersonalCardType
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * savedSpreadID defaults to 0L here and in both readers, so leaving it out anywhere has the same
 * result.
 */
data class DetailedPersonalCardFragmentArgs(
    val personalCardType: PersonalCardType,
    val cardNum: Int,
    val spreadID: Int,
    val savedSpreadID: Long = 0L,
) : NavArgs {

    companion object {

        /**
         * @param bundle containing navigation arguments.
         * @return A new instance of DetailedPersonalCardFragmentArgs created from the navigation arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedPersonalCardFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
            // of app classes such as PersonalCardType.
            bundle.classLoader = DetailedPersonalCardFragmentArgs::class.java.classLoader
            val __personalCardType: PersonalCardType?
            if (bundle.containsKey("personalCardType")) {
                // This runtime type check succeeds for enums because java.lang.Enum implements
                // Serializable. For any other type that is neither Parcelable nor Serializable,
                // the method throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)
                ) {
                    // The cast is to a nullable type, so a key that is present but holds null gets
                    // through here and is rejected just below.
                    __personalCardType = bundle.get("personalCardType") as PersonalCardType?
                } else {
                    throw UnsupportedOperationException(
                        PersonalCardType::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null gets its own error message, separate from
                // the missing-key error in the else branch.
                if (__personalCardType == null) {
                    throw IllegalArgumentException("Argument \"personalCardType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalCardType\" is missing and does not have an android:defaultValue")
            }
            val __cardNum: Int
            if (bundle.containsKey("cardNum")) {
                // Bundle.getInt returns 0 when the value is not an Int, so a value of the wrong
                // type becomes 0 and does not raise an error.
                __cardNum = bundle.getInt("cardNum")
            } else {
                throw IllegalArgumentException("Required argument \"cardNum\" is missing and does not have an android:defaultValue")
            }
            val __spreadID: Int
            if (bundle.containsKey("spreadID")) {
                __spreadID = bundle.getInt("spreadID")
            } else {
                throw IllegalArgumentException("Required argument \"spreadID\" is missing and does not have an android:defaultValue")
            }
            val __savedSpreadID: Long
            // This is the only optional key. When it is absent the value is 0L, matching the
            // constructor default.
            if (bundle.containsKey("savedSpreadID")) {
                __savedSpreadID = bundle.getLong("savedSpreadID")
            } else {
                __savedSpreadID = 0L
            }
            return DetailedPersonalCardFragmentArgs(
                __personalCardType,
                __cardNum,
                __spreadID,
                __savedSpreadID
            )
        }

        /**
         * @param savedStateHandle SavedStateHandle containing navigation arguments.
         * @return A new instance of DetailedPersonalCardFragmentArgs created from the navigation arguments.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailedPersonalCardFragmentArgs {
            // No class loader is set in this path because the handle keeps its values as objects.
            val __personalCardType: PersonalCardType?
            if (savedStateHandle.contains("personalCardType")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)
                ) {
                    __personalCardType = savedStateHandle["personalCardType"]
                } else {
                    throw UnsupportedOperationException(
                        PersonalCardType::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__personalCardType == null) {
                    throw IllegalArgumentException("Argument \"personalCardType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalCardType\" is missing and does not have an android:defaultValue")
            }
            // The handle returns nullable values, so each required Int is checked for null after
            // it is read. The Bundle path never needs this, because getInt cannot return null.
            val __cardNum: Int?
            if (savedStateHandle.contains("cardNum")) {
                __cardNum = savedStateHandle["cardNum"]
                if (__cardNum == null) {
                    throw IllegalArgumentException("Argument \"cardNum\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNum\" is missing and does not have an android:defaultValue")
            }
            val __spreadID: Int?
            if (savedStateHandle.contains("spreadID")) {
                __spreadID = savedStateHandle["spreadID"]
                if (__spreadID == null) {
                    throw IllegalArgumentException("Argument \"spreadID\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spreadID\" is missing and does not have an android:defaultValue")
            }
            val __savedSpreadID: Long?
            if (savedStateHandle.contains("savedSpreadID")) {
                __savedSpreadID = savedStateHandle["savedSpreadID"]
                // If savedSpreadID is present, it must not be null, even though it is optional.
                // Only a missing key falls back to 0L.
                if (__savedSpreadID == null) {
                    throw IllegalArgumentException("Argument \"savedSpreadID\" of type long does not support null values")
                }
            } else {
                __savedSpreadID = 0L
            }
            return DetailedPersonalCardFragmentArgs(
                __personalCardType,
                __cardNum,
                __spreadID,
                __savedSpreadID
            )
        }
    }

    /**
     * @return A `Bundle` object with the same data as this DetailedPersonalCardFragmentArgs object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable. This matches how the readers accept either form.
        if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
            result.putParcelable("personalCardType", this.personalCardType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
            result.putSerializable("personalCardType", this.personalCardType as Serializable?)
        } else {
            throw UnsupportedOperationException(
                PersonalCardType::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // savedSpreadID is written even when it is 0L, so the reader finds the key and gets the
        // same value it would get from the fallback.
        result.putInt("cardNum", this.cardNum)
        result.putInt("spreadID", this.spreadID)
        result.putLong("savedSpreadID", this.savedSpreadID)
        return result
    }

    /**
     * @return A `SavedStateHandle` containing the current navigation arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        // This uses the same branching and keys as toBundle. The only difference is that values go
        // into the handle directly, with no typed put calls.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
            result["personalCardType"] = this.personalCardType as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
            result["personalCardType"] = this.personalCardType as Serializable?
        } else {
            throw UnsupportedOperationException(
                PersonalCardType::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["cardNum"] = this.cardNum
        result["spreadID"] = this.spreadID
        result["savedSpreadID"] = this.savedSpreadID
        return result
    }
}
