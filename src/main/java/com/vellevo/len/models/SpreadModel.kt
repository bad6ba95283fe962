package com.vellevo.len.models

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class SpreadModel(
    override val id: Int,
    val category_id: Int,
    override val name: String,
    val description: String,
    val pos: Int,
    override val tag: Int,
    var number_of_cards: Int,
    val cards_size: Float,
    override var cards_positions_json: String,
    override val flags: Int,
    val personal_cards_positions_json: String,
    val selected_cards_offset: Float,
) : SpreadModelBase() {

    /**
     * Declared before init, so this empty default is set first and then replaced there.
     */
    var personal_cards_positions: List<CardPosition> = emptyList()

    /**
     * Both strings are decoded at construction; malformed JSON makes the constructor throw.
     */
    init {
        cards_positions = Json.decodeFromString(cards_positions_json)
        personal_cards_positions = Json.decodeFromString(personal_cards_positions_json)
    }

}
