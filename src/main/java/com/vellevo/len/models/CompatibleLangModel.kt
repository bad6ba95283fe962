/*
 * Gives one language's description for the entry named by compatID.
 */
package com.vellevo.len.models

data class CompatibleLangModel(
    val id: Int,
    val compatID: Int,
    val lang: String,
    val description: String
)
