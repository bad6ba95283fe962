/*
 * Returns the same fixed fragment on every call, for use as an owner producer.
 */
package com.vellevo.len.spread

import androidx.fragment.app.Fragment

class OwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
