/*
 * Opens the spread details screen through navigation, with the spread's tag, when a spread is
 * tapped in the list.
 */
package com.vellevo.len.spreadsList

import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.extensions.navigateSafe

class SpreadsListFragment : SpreadsListFragmentBase(R.layout.fragment_spread_list) {

    override fun showSpreadDetails(tag: Int) {
        findNavController().navigateSafe(SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(tag))
    }
}
