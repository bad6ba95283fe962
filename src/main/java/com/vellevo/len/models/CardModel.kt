/*
 * Carries a card's number and text, and maps card numbers to drawable resource ids. Both lookups
 * fall back to a default drawable when the context is null or no drawable matches.
 */
package com.vellevo.len.models

import android.content.Context
import com.vellevo.len.R

data class CardModel(
    val id: Int,
    val num: Int,
    val name: String?,
    val description: String?,
    val shortDescription: String?,
    val keywords: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var selectedIndex = 0
    /**
     * Delegates to the companion lookup with num; for example, num 5 resolves drawable card_5.
     */
    fun image(context: Context?): Int {
        return image(context, num)
    }

    companion object {
        // Looks up the card drawable by name, falling back to the default card image
        fun image(context: Context?, cardNum: Int): Int {
            if (context != null) {
                val resId = context.resources.getIdentifier(
                    "card_$cardNum",
                    "drawable",
                    context.applicationInfo.packageName
                )
                // getIdentifier returns 0 when no resource matches, and that case selects the
                // default.
                return if (resId != 0) {
                    resId
                } else R.drawable.card_default
            }
            return R.drawable.card_default
        }

        /**
         * Uses the same lookup as image, but with no underscore before the number, so card 5
         * resolves card_small5.
         */
        fun smallImage(context: Context?, cardNum: Int): Int {
            if (context != null) {
                val resId = context.resources.getIdentifier(
                    "card_small$cardNum",
                    "drawable",
                    context.applicationInfo.packageName
                )
                return if (resId != 0) {
                    resId
                } else R.drawable.card_small_default
            }
            return R.drawable.card_small_default
        }
    }
}
