/*
 * Holds one zodiac period: dates, zodiac number and name.
 */
package com.vellevo.len.models

import java.util.Date

data class ZodiacModel(
    val id: Int,
    val start_date: Date,
    val end_date: Date,
    val zodiac: Int,
    val name: String
){
    /**
     * Mixes all five fields with multiplier 31, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + start_date.hashCode()
        result = 31 * result + end_date.hashCode()
        result = 31 * result + zodiac
        result = 31 * result + name.hashCode()
        return result
    }
}
