/*
 * Draws the bitmap into a new ARGB_8888 bitmap of the same size, filling a rounded rectangle
 * through a clamped bitmap shader so each pixel keeps its place. When a border width is given, it
 * then strokes a border over the same rectangle.
 */
package com.vellevo.len.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The bitmap with corners of [radius] px and a [borderWidth] px border in [borderColor]. */
fun Bitmap.getRoundedCornerBitmap(@ColorRes borderColor: Int, radius: Float, borderWidth: Float, context: Context): Bitmap {
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    // The rectangle is inset by half the border width so the centred stroke stays inside the
    // bitmap: 100 × 100 with borderWidth 4 gives 2..98 on both axes.
    val rect = RectF(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(this@getRoundedCornerBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
    canvas.drawRoundRect(rect, radius, radius, paint)
    if (borderWidth > 0) {
        val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = ContextCompat.getColor(context, borderColor)
        }
        canvas.drawRoundRect(rect, radius, radius, border)
    }
    return result
}
