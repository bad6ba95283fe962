/*
 * Builds a RadioButton whose background is a state list of two rounded GradientDrawables. The
 * checked one is filled with the accent colour and the unchecked one with the background colour,
 * and both have an accent outline. Its text colours are swapped to match, so checked text appears
 * in the background colour. A null context gives null.
 */
package com.vellevo.len.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.vellevo.len.R

// A radio button drawn as one segment of a segmented control: LEFT/CENTER/RIGHT for a
// horizontal group, TOP/CENTER/BOTTOM for a vertical one.
object LenRadioButton {

    enum class RadioButtonType { LEFT, RIGHT, TOP, CENTER, BOTTOM }

    @JvmStatic
    fun createRadioButton(context: Context?, type: RadioButtonType, id: Int): RadioButton? {
        context ?: return null
        val density = context.resources.displayMetrics.density
        val accent = ContextCompat.getColor(context, R.color.colorPrimary)
        val text = ContextCompat.getColor(context, R.color.text)
        val background = ContextCompat.getColor(context, R.color.background)
        // The corner radius is 8dp in pixels, for example 16px at density 2. Only the outer
        // corners of the segment get it, so neighbouring segments meet with square edges.
        val r = 8f * density
        // corners: top-left, top-right, bottom-right, bottom-left (x, y each)
        val radii = when (type) {
            RadioButtonType.LEFT -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
            RadioButtonType.RIGHT -> floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
            RadioButtonType.TOP -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            RadioButtonType.BOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
            RadioButtonType.CENTER -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }
        fun segment(fill: Int) = GradientDrawable().apply {
            cornerRadii = radii
            setColor(fill)
            // At densities below 1, such as 0.75, `(1 * density).toInt()` is 0, so the outline is
            // raised to 1px to stay visible.
            setStroke((1 * density).toInt().coerceAtLeast(1), accent)
        }
        // A StateListDrawable uses the first entry that matches, and the empty state set matches
        // every state. So the checked entry must come first.
        val states = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), segment(accent))
            addState(intArrayOf(), segment(background))
        }
        val pad = (8 * density).toInt()
        return RadioButton(context).apply {
            this.id = id
            // This removes the round radio indicator, so the segment background alone shows the
            // checked state.
            setButtonDrawable(null)
            this.background = states
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            // As with the background, the checked entry comes first, and the empty state array is
            // the fallback for unchecked.
            setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(background, text)
                )
            )
        }
    }
}
