/*
 * Record pairing hint_id and lang with name and description; only name can be reassigned.
 */
package com.vellevo.len.models

data class HintLangModel(
    val id: Int,
    val hint_id: Int,
    val lang: String,
    var name: String,
    val description: String
)
