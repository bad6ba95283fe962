/*
 * Shows the hint layout with animation, only if the fragment and its hint layout still exist.
 */
package com.vellevo.len.spread

import com.vellevo.len.extensions.showAnimated
import java.lang.ref.WeakReference

class ShowHintLayout(
    private val weakFragment: WeakReference<SpreadFragmentBase>
) : () -> Unit {
    override fun invoke() {
        weakFragment.get()?.hintLayout?.showAnimated()
    }
}
