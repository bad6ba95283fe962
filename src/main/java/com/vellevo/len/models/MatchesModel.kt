/*
 * Read-only record of five integers, with equality and hashing compared field by field.
 */
package com.vellevo.len.models

data class MatchesModel(
    val id: Int,
    val personal: Int,
    val partner1: Int,
    val partner2: Int,
    val groupp: Int
)
