package com.vellevo.len.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.vellevo.len.R
import com.vellevo.len.extensions.getRoundedCornerBitmap
import com.vellevo.len.models.CardModel

/**
 * One card on the spread field: the back while it lies in the deck, the face once it is drawn.
 * Positions are the card's top left corner in the field; parentPos is where the field lies in its
 * own parent.
 */
@SuppressLint("ViewConstructor")
open class CardView(val mContext: Context, num: Int, val size: CardSize, pos: PointF, val parentPos: PointF) : FrameLayout(mContext) {

    /** Gets the taps on the card. */
    interface EventsHandler {
        fun onCardViewTapped(cardView: CardView)
    }

    var eventsHandler: EventsHandler? = null

    /** The shared element name follows the number, "SelectedCard<num>" as the detailed card expects. */
    var num: Int = num
        set(value) {
            field = value
            transitionName = "SelectedCard$value"
        }

    val imageView: ImageView = ImageView(mContext)

    private val lockImageView: ImageView = ImageView(mContext)

    var isFaceDisplayed = false
        private set

    /** A locked card is dimmed and shows the lock. */
    var isLocked = false
        set(value) {
            field = value
            lockImageView.visibility = if (value) View.VISIBLE else View.GONE
            imageView.alpha = if (value) 0.5f else 1f
        }

    init {
        layoutParams = LayoutParams(size.width, size.height)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        lockImageView.setImageResource(R.drawable.spread_lock)
        lockImageView.visibility = View.GONE
        val lockSize = size.width / 3
        addView(lockImageView, LayoutParams(lockSize, lockSize, android.view.Gravity.CENTER))
        transitionName = "SelectedCard$num"
        x = pos.x
        y = pos.y
        showBack()
        setOnClickListener { eventsHandler?.onCardViewTapped(this) }
    }

    open fun loadFaceImage() {
        Glide.with(this)
            .asBitmap()
            .load(CardModel.smallImage(mContext, num))
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource?.getRoundedCornerBitmap(R.color.CardBorderColor, size.width / 48.0f, 1f, mContext))
                }
            })
    }

    fun showFace() {
        isFaceDisplayed = true
        loadFaceImage()
    }

    fun showBack() {
        isFaceDisplayed = false
        Glide.with(this).clear(imageView)
        imageView.setImageResource(R.drawable.spread_card_back)
    }

    /** Back into the deck at [pos], face down and straight. */
    fun animateToDeckPos(pos: PointF, animated: Boolean, completion: (() -> Unit)?) {
        animate().cancel()
        if (!animated) {
            x = pos.x
            y = pos.y
            rotation = 0f
            showBack()
            completion?.invoke()
            return
        }
        animate().x(pos.x).y(pos.y).rotation(0f).setStartDelay(0).setDuration(DURATION)
            .withEndAction {
                showBack()
                completion?.invoke()
            }
    }

    /** Onto its place in the spread at [pos], turned by [rotation] degrees, and face up. */
    fun animateToSelectedPos(pos: PointF, rotation: Float, animated: Boolean, delay: Long, completion: (() -> Unit)?) {
        animate().cancel()
        bringToFront()
        if (!animated) {
            x = pos.x
            y = pos.y
            this.rotation = rotation
            showFace()
            completion?.invoke()
            return
        }
        animate().x(pos.x).y(pos.y).rotation(rotation).setStartDelay(delay).setDuration(DURATION)
            .withEndAction {
                showFace()
                completion?.invoke()
            }
    }

    fun moveBy(delta: PointF, animated: Boolean) {
        if (!animated) {
            x += delta.x
            y += delta.y
            return
        }
        animate().xBy(delta.x).yBy(delta.y).setStartDelay(0).setDuration(DURATION)
    }

    companion object {
        const val DURATION = 300L
    }
}
