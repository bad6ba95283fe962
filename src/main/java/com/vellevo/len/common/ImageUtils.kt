package com.vellevo.len.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import java.io.File

/**
 * Crops a bitmap around its centre to the width/height [ratio]. A property of extension type, so
 * both `bitmap.fitRatio(r)` and `fitRatio(bitmap, r)` call it.
 */
val fitRatio: Bitmap.(Float) -> Bitmap = { ratio ->
    if (width.toFloat() / height > ratio) {
        val newWidth = (height * ratio).toInt().coerceIn(1, width)
        Bitmap.createBitmap(this, (width - newWidth) / 2, 0, newWidth, height)
    } else {
        val newHeight = (width / ratio).toInt().coerceIn(1, height)
        Bitmap.createBitmap(this, 0, (height - newHeight) / 2, width, newHeight)
    }
}

object ImageUtils {
    /** Writes filesDir/[fileName] and returns its `file:` URI string. */
    @JvmOverloads
    fun saveBitmapToFile(
        context: Context, bitmap: Bitmap, fileName: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, quality: Int = 100
    ): String {
        val file = File(context.filesDir, fileName)
        file.outputStream().use { bitmap.compress(format, quality, it) }
        return file.toURI().toString()
    }

    fun loadBitmapFromFile(context: Context, fileName: String): Bitmap? =
        File(context.filesDir, fileName).takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    /** Keeps [src] where the mask, stretched over it, is opaque. */
    fun applyMask(src: Bitmap, mask: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(mask, null, Rect(0, 0, src.width, src.height), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(src, 0f, 0f, paint)
        return result
    }

    /** Draws [overlay] over [base] into [destRect], given in fractions of the base's size. */
    fun combine(base: Bitmap, overlay: Bitmap, destRect: RectF): Bitmap {
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        val rect = RectF(
            destRect.left * base.width, destRect.top * base.height,
            destRect.right * base.width, destRect.bottom * base.height
        )
        Canvas(result).drawBitmap(overlay, null, rect, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /** A new empty file under the cache's images/ folder, shared with the camera. */
    fun createTmp(context: Context): File? = try {
        File(context.cacheDir, "images").apply { mkdirs() }.let { File.createTempFile("photo", ".jpg", it) }
    } catch (e: Exception) {
        null
    }
}
