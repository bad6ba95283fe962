package com.vellevo.len.models

import kotlinx.serialization.Serializable

/**
 * Where a position hint sits, decoded from hint.hint_position_json, e.g.
 * {"side":"BOTTOM","offsetX":0.0,"offsetY":0.05,"width":0.3}.
 * offsetX/offsetY move the hint from its place on [side] of the card, as fractions of the card
 * size; width is a fraction of the field width (0 = as wide as the text). text_ref is the 1-based
 * index of another hint whose texts this position shows.
 */
@Serializable
data class CardHintPosition(
    val side: CardHintSide,
    val offsetX: Float,
    val offsetY: Float,
    val width: Float,
    val text_ref: Int? = null
)
