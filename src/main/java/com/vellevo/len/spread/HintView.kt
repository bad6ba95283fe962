package com.vellevo.len.spread

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.vellevo.len.R
import com.vellevo.len.common.CardSize
import com.vellevo.len.common.CardView
import com.vellevo.len.models.CardHintPosition
import com.vellevo.len.models.CardHintSide

/**
 * The hint of one position of a spread (what the card there stands for), shown on one side of the
 * card (hintPosition.side), moved by offsetX/offsetY (fractions of the card size). moveTo and
 * moveBy take the card's top left corner, so the hint follows its card.
 */
@SuppressLint("ViewConstructor")
class HintView(
    context: Context,
    text: String,
    val hintPosition: CardHintPosition,
    private val cardSize: CardSize,
    fieldWidth: Int
) : AppCompatTextView(context) {

    private val hintWidth: Int =
        if (hintPosition.width > 0) (hintPosition.width * fieldWidth).toInt() else cardSize.width

    init {
        this.text = text
        setTextColor(ContextCompat.getColor(context, R.color.text))
        textSize = 12f
        gravity = when (hintPosition.side) {
            CardHintSide.LEFT -> Gravity.END or Gravity.CENTER_VERTICAL
            CardHintSide.RIGHT -> Gravity.START or Gravity.CENTER_VERTICAL
            CardHintSide.TOP -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            CardHintSide.BOTTOM -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }
        val height = when (hintPosition.side) {
            CardHintSide.LEFT, CardHintSide.RIGHT -> cardSize.height
            else -> cardSize.height / 3
        }
        layoutParams = FrameLayout.LayoutParams(hintWidth, height)
    }

    /** The hint's top left corner for a card whose top left corner is [cardPoint]. */
    private fun hintPoint(cardPoint: PointF): PointF {
        val height = layoutParams.height
        val point = when (hintPosition.side) {
            CardHintSide.TOP -> PointF(cardPoint.x + (cardSize.width - hintWidth) / 2f, cardPoint.y - height)
            CardHintSide.BOTTOM -> PointF(cardPoint.x + (cardSize.width - hintWidth) / 2f, cardPoint.y + cardSize.height)
            CardHintSide.LEFT -> PointF(cardPoint.x - hintWidth, cardPoint.y)
            CardHintSide.RIGHT -> PointF(cardPoint.x + cardSize.width, cardPoint.y)
        }
        point.offset(hintPosition.offsetX * cardSize.width, hintPosition.offsetY * cardSize.height)
        return point
    }

    fun moveTo(cardPoint: PointF, animated: Boolean) {
        val point = hintPoint(cardPoint)
        animate().cancel()
        if (animated) {
            animate().x(point.x).y(point.y).setDuration(CardView.DURATION)
        } else {
            x = point.x
            y = point.y
        }
    }

    fun moveBy(delta: PointF, animated: Boolean) {
        if (animated) {
            animate().xBy(delta.x).yBy(delta.y).setDuration(CardView.DURATION)
        } else {
            x += delta.x
            y += delta.y
        }
    }
}
