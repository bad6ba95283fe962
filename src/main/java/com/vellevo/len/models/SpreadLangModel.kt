/*
 * Holds a spread's name and description in one language, linked by spread_id.
 */
package com.vellevo.len.models

data class SpreadLangModel(
    val id: Int,
    val spread_id: Int,
    val lang: String,
    val name: String,
    val description: String,
)
