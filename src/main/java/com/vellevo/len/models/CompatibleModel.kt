/*
 * Links a personal zodiac value and a partner zodiac value to one description.
 */
package com.vellevo.len.models

data class CompatibleModel(
    val id: Int,
    val personal_zodiac: Int,
    val partner_zodiac: Int,
    val description: String
)
