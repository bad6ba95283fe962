package com.vellevo.len.models

/**
 * A row of card_combo: the text for two cards drawn together.
 */
open class CardComboModel(
    val id: Int,
    val card1_num: Int,
    val card2_num: Int,
    val description: String?,
    val keywords: String?
)
