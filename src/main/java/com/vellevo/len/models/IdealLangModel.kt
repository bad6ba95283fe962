/*
 * Read-only record pairing an idealID and lang with a description string.
 */
package com.vellevo.len.models

data class IdealLangModel(
    val id: Int,
    val idealID: Int,
    val lang: String,
    val description: String
)
