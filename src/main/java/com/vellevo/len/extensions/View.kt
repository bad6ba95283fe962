package com.vellevo.len.extensions

import android.content.res.Resources
import android.view.View
import android.widget.ScrollView

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.showAnimated() {
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300).setListener(null)
}

fun View.hideAnimated(onEnd: (() -> Unit)? = null) {
    animate().alpha(0f).setDuration(300).withEndAction {
        visibility = View.INVISIBLE
        onEnd?.invoke()
    }
}

/** dp to px. */
val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** The scroll Y that brings [view] (inside this scroll view) fully into sight; 0 or less: none needed. */
fun ScrollView.scrollPosForVisible(view: View): Int {
    var top = 0
    var v: View? = view
    while (v != null && v != this) {
        top += v.top
        v = v.parent as? View
    }
    return top + view.height - height
}
