/*
 * Supplies a fragment's arguments Bundle and throws IllegalStateException when the fragment has
 * none.
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment " +
                "$fragment has null arguments")
    }
}
