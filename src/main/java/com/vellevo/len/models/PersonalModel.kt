/*
 * Integer zodiac and sex with a description; data class equality compares all four fields.
 */
package com.vellevo.len.models

data class PersonalModel(
    val id: Int,
    val zodiac: Int,
    val sex: Int,
    val description: String
)
