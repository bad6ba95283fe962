package com.vellevo.len.database

/**
 * An entry of the encyclopedia lists: a symbol, a card, a category title or an ad slot.
 */
abstract class EncyclopediaItem {
    abstract val id: Int
    abstract val name: String
}
