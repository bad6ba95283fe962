/*
 * Carries the single required personalCardType navigation argument for the photo selection screen.
 * It converts that argument to and from a Bundle or a SavedStateHandle under the key
 * "personalCardType". Writing uses Parcelable storage when the type implements Parcelable, falls
 * back to Serializable, and otherwise throws UnsupportedOperationException; reading repeats that
 * check before casting. Both readers reject a missing key or a null value with
 * IllegalArgumentException, so any instance they build holds a non-null type.
 */
package com.vellevo.len.photoSelect

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.vellevo.len.common.PersonalCardType
import androidx.navigation.NavArgs
import java.io.Serializable

data class PhotoSelectFragmentArgs(
    val personalCardType: PersonalCardType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class at run time, so Parcelable wins if PersonalCardType
        // implements both interfaces, and the cast below cannot fail once the check passes.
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

    /**
     * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so a handle
     * built here reads back through fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
            result.set("personalCardType", this.personalCardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
            result.set("personalCardType", this.personalCardType as Serializable)
        } else {
            throw UnsupportedOperationException(PersonalCardType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoSelectFragmentArgs {
            // Sets the class loader so Parcelable values in the bundle can be unmarshalled with
            // this app's classes before get is called.
            bundle.setClassLoader(PhotoSelectFragmentArgs::class.java.classLoader)
            val __personalCardType : PersonalCardType?
            if (bundle.containsKey("personalCardType")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
                    __personalCardType = bundle.get("personalCardType") as PersonalCardType?
                } else {
                    throw UnsupportedOperationException(PersonalCardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is refused, because the constructor takes a
                // non-null type.
                if (__personalCardType == null) {
                    throw IllegalArgumentException("Argument \"personalCardType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key stops here instead of
                // producing args.
                throw IllegalArgumentException("Required argument \"personalCardType\" is missing and does not have an android:defaultValue")
            }
            return PhotoSelectFragmentArgs(__personalCardType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoSelectFragmentArgs {
            val __personalCardType : PersonalCardType?
            if (savedStateHandle.contains("personalCardType")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalCardType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonalCardType::class.java)) {
                    __personalCardType = savedStateHandle.get<PersonalCardType>("personalCardType")
                } else {
                    throw UnsupportedOperationException(PersonalCardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__personalCardType == null) {
                    throw IllegalArgumentException("Argument \"personalCardType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalCardType\" is missing and does not have an android:defaultValue")
            }
            return PhotoSelectFragmentArgs(__personalCardType)
        }
    }
}
