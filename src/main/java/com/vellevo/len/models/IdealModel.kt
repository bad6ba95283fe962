/*
 * Read-only record of integer zodiac and sex values plus a description, identified by id.
 */
package com.vellevo.len.models

data class IdealModel(
    val id: Int,
    val zodiac: Int,
    val sex: Int,
    val description: String
)
