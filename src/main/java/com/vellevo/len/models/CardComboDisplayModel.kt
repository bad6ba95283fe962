package com.vellevo.len.models

import android.content.Context

/**
 * A card combo as the screens show it. locked is set by the view models for non-PRO users.
 */
class CardComboDisplayModel(
    id: Int,
    card1_num: Int,
    card2_num: Int,
    description: String?,
    keywords: String?
) : CardComboModel(id, card1_num, card2_num, description, keywords) {
    var locked = false

    private fun cardNum(card: Int) = if (card == 1) card1_num else card2_num

    /** Large image of card 1 or 2 of the combo. */
    fun cardIcon(context: Context?, card: Int): Int = CardModel.image(context, cardNum(card))

    /** Small image of card 1 or 2 of the combo. */
    fun smallCardIcon(context: Context?, card: Int): Int = CardModel.smallImage(context, cardNum(card))
}
