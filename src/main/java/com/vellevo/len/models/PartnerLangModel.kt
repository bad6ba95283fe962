/*
 * Read-only record pairing a partnerID and lang with a description string.
 */
package com.vellevo.len.models

data class PartnerLangModel(
    val id: Int,
    val partnerID: Int,
    val lang: String,
    val description: String
)
