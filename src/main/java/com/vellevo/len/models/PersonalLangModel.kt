/*
 * Read-only record pairing a personalID and lang with a description string.
 */
package com.vellevo.len.models

data class PersonalLangModel(
    val id: Int,
    val personalID: Int,
    val lang: String,
    val description: String
)
