/*
 * Same fields as IdealModel, but a PartnerModel never equals an IdealModel holding identical
 * values.
 */
package com.vellevo.len.models

data class PartnerModel(
    val id: Int,
    val zodiac: Int,
    val sex: Int,
    val description: String
)
