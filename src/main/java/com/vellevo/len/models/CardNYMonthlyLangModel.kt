/*
 * Pairs a card_id and a language code with one description text.
 */
package com.vellevo.len.models

data class CardNYMonthlyLangModel(
    val id: Int,
    val card_id: Int,
    val lang: String,
    val description: String?
)
