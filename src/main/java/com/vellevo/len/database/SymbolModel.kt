package com.vellevo.len.database

/**
 * A row of symbol.
 */
open class SymbolModel(
    override val id: Int,
    val categoryId: Int,
    override val name: String,
    val description: String,
    val pos: Int
) : EncyclopediaItem()
