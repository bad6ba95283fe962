package com.vellevo.len.models

import kotlinx.serialization.json.Json

/**
 * Only constructor fields take part in equals, hashCode and copy, so hintPosition is never
 * compared.
 */
data class HintModel(
    val id: Int,
    val spread_id: Int,
    val card_num: Int,
    var name: String,
    val description: String,
    val hint_position_json: String
) {
    // Decoded once at construction; falls back to a bottom position when the JSON is invalid
    val hintPosition: CardHintPosition = try {
        // copy() reruns the constructor, so this decode runs again for every copy.
        Json.decodeFromString<CardHintPosition>(hint_position_json)
    } catch (e: Exception) {
        // Decode errors are only printed to stdout and never rethrown.
        println("error decoding: $hint_position_json")
        CardHintPosition(CardHintSide.BOTTOM, 0f, 0f, 0f)
    }
}
