/*
 * Describes one spread layout and decodes its card positions from JSON once, at construction. The
 * Java base class exposes tag, flags and the positions JSON through getter methods, which the
 * overrides below forward to these properties. The JvmName annotations rename the generated
 * accessors so they do not clash with those overrides.
 */
package com.vellevo.len.models

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class SpreadModel(
    override val id: Int,
    val category_id: Int,
    override val name: String,
    val description: String,
    val pos: Int,
    @get:JvmName("tagValue") val tag: Int,
    var number_of_cards: Int,
    val cards_size: Float,
    @get:JvmName("cardsPositionsJson") @set:JvmName("setCardsPositionsJson") var cards_positions_json: String,
    @get:JvmName("flagsValue") val flags: Int,
    val personal_cards_positions_json: String,
    val selected_cards_offset: Float,
) : SpreadModelBase() {

    var personal_cards_positions: List<CardPosition> = emptyList()

    init {
        // Malformed JSON in either string makes construction throw, and setting
        // cards_positions_json later does not decode it again.
        cards_positions = Json.decodeFromString(cards_positions_json)
        personal_cards_positions = Json.decodeFromString(personal_cards_positions_json)
    }

    // The Java base declares these as getters, which a Kotlin property cannot override.
    override fun getTag(): Int = tag
    override fun getFlags(): Int = flags
    override fun getCards_positions_json(): String = cards_positions_json
    override fun setCards_positions_json(cards_positions_json: String) {
        this.cards_positions_json = cards_positions_json
    }

}
