/*
 * Checks that ZoomImageView fits a wide image to its height, pans it with horizontal drags only
 * while enabled, and never lets the image uncover the frame. translateX reads the x translation
 * from the view's image matrix, and drag sends a down, move and up at one height, shifted by dx.
 */
package com.vellevo.len.userDetails

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import com.vellevo.len.TestApp
import com.vellevo.len.common.ZoomImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomImageViewTest {

    private fun ZoomImageView.translateX(): Float {
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        return values[Matrix.MTRANS_X]
    }

    private fun ZoomImageView.drag(dx: Float) {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50f + dx, 50f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50f + dx, 50f, 0))
    }

    @Test
    fun dragPansThePhotoButNeverUncoversTheFrame() {
        val view = ZoomImageView(TestApp.app)
        // A 100 by 100 view with a 200 by 100 bitmap: centred, the image starts at (100 - 200) / 2
        // = -50.
        view.layout(0, 0, 100, 100)
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        // a wide photo fills the height and is centred
        assertEquals(-50f, view.translateX(), 0.01f)

        // disabled (an existing photo on show): drags do nothing
        view.isEnabled = false
        view.drag(30f)
        assertEquals(-50f, view.translateX(), 0.01f)

        view.isEnabled = true
        view.drag(30f)
        // From -50 a 30 drag reaches -20; the next drag of 80 would reach 60 and is held at 0, so
        // the left edge stays covered.
        assertEquals(-20f, view.translateX(), 0.01f)
        view.drag(80f)
        assertEquals(0f, view.translateX(), 0.01f)
        view.drag(-300f)
        // From 0 a drag of -300 would reach -300; the lowest translation that keeps the right edge
        // covered is 100 - 200 = -100.
        assertEquals(-100f, view.translateX(), 0.01f)

        // The bitmap drawn for the visible part has the view's size.
        val visible = view.customDrawToBitmap(true)
        assertEquals(100, visible.width)
        assertEquals(100, visible.height)
    }
}
