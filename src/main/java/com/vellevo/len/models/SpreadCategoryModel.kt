/*
 * A spread category with a name and position, typed as a spread item.
 */
package com.vellevo.len.models

data class SpreadCategoryModel(
    override val id: Int,
    override val name: String,
    val pos: Int,
) : SpreadItem()
