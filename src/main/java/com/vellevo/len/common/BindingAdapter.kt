/*
 * Starts the slow_pulse animation on the given TextView when animate is true, which is the
 * default; otherwise it does nothing.
 */
package com.vellevo.len.common

import android.view.animation.AnimationUtils
import android.widget.TextView
import com.vellevo.len.R

object BindingAdapter {
    @JvmStatic
    fun setupWAY(textView: TextView, animate:Boolean = true) {
        if (animate) {
            val animation = AnimationUtils.loadAnimation(textView.context, R.anim.slow_pulse)
            textView.startAnimation(animation)
        }
    }
}
