package com.vellevo.len.database

/**
 * A row of enc_category.
 */
data class EncyclopediaCategoryModel(
    override val id: Int,
    override val name: String,
    val pos: Int,
    val flags: Int
) : EncyclopediaItem()
