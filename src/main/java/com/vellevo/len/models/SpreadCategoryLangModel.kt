/*
 * Holds a category's name in one language, linked by category_id.
 */
package com.vellevo.len.models

data class SpreadCategoryLangModel(
    val id: Int,
    val category_id: Int,
    val lang: String,
    val name: String,
)
