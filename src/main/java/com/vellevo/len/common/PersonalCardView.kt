/*
 * Displays a card face with a personal picture placed onto it, and can mirror the card
 * horizontally. loadFaceImage loads the small card image through Glide. If personalBitmap is set
 * when the image arrives, addPersonalBitmap pastes it into a rectangle taken from dimension
 * resources. The result is then given a rounded border before it reaches imageView.
 */
package com.vellevo.len.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.vellevo.len.R
import com.vellevo.len.extensions.getRoundedCornerBitmap
import com.vellevo.len.models.CardModel

class PersonalCardView(val type: PersonalCardType, mContext: Context, num: Int, size: CardSize, pos: PointF, parentPos: PointF): CardView(mContext, num, size, pos, parentPos) {
    /**
     * Read only when Glide delivers the face image, so a value set later takes effect only after
     * the face is loaded again.
     */
    var personalBitmap: Bitmap? = null

    private fun addPersonalBitmap(srcBitmap: Bitmap, personalBitmap: Bitmap): Bitmap {
        // Card number 102 selects the male set of four offsets; every other number uses the female
        // set.
        val isMaleEdit = (num == 102)
        val res = mContext.resources
        val offsetLeft = ResourcesCompat.getFloat(res, if(isMaleEdit) R.dimen.PersonalPictureMaleLeft else R.dimen.PersonalPictureFemaleLeft)
        val offsetTop = ResourcesCompat.getFloat(res, if(isMaleEdit) R.dimen.PersonalPictureMaleTop else R.dimen.PersonalPictureFemaleTop)
        val offsetRight = ResourcesCompat.getFloat(res, if(isMaleEdit) R.dimen.PersonalPictureMaleRight else R.dimen.PersonalPictureFemaleRight)
        val offsetBottom = ResourcesCompat.getFloat(res, if(isMaleEdit) R.dimen.PersonalPictureMaleBottom else R.dimen.PersonalPictureFemaleBottom)

        val destRect = RectF(offsetLeft, offsetTop, offsetRight, offsetBottom)
        return ImageUtils.combine(srcBitmap, personalBitmap, destRect)
    }

    override fun loadFaceImage() {
        Glide.with(this)
            .asBitmap()
            .load(CardModel.smallImage(mContext, num))
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    var bitmap = resource
                    if(bitmap != null && personalBitmap != null){
                        bitmap  = addPersonalBitmap(bitmap, personalBitmap!!)
                    }

                    // The value passed after the border colour scales with card width: a width of
                    // 480 gives 10f. A null resource stays null.
                    super.setResource(bitmap?.getRoundedCornerBitmap(R.color.CardBorderColor, size.width / 48.0f, 1f, mContext))
                }
            })
    }

    fun horizontalFlip(horizontal: Boolean = true){
        imageView.scaleX = if(horizontal) {
            // Taking the absolute value first keeps the current scale magnitude and forces it
            // negative. Calling it twice with true stays mirrored instead of toggling, and false
            // restores the positive scale.
            Math.abs(imageView.scaleX) * -1
        } else {
            Math.abs(imageView.scaleX)
        }
    }
}
