package com.vellevo.len.cardCombo

import com.vellevo.len.models.CardComboDisplayModel

/**
 * The combo and the names of its two cards, filled by CardComboDetailsViewModel as each arrives.
 */
class CardComboData {
    var cardComboDisplayModel: CardComboDisplayModel? = null
    var card1Name: String? = null
    var card2Name: String? = null

    var cardComboLoaded = false
    var card1Loaded = false
    var card2Loaded = false

    /** True once the combo and both cards have arrived. */
    fun check(): Boolean = cardComboLoaded && card1Loaded && card2Loaded
}
