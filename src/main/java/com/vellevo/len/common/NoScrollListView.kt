package com.vellevo.len.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * ListView that measures itself as tall as all of its rows, so it can sit inside a ScrollView
 * and never scrolls on its own.
 */
class NoScrollListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest AT_MOST size a MeasureSpec can carry lets every row be measured.
        val expandedHeightSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeightSpec)
    }
}
