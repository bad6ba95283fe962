/*
 * Holds one saved spread: its tag, notes, timestamp, chosen card numbers and optional user
 * details.
 */
package com.vellevo.len.models

data class SavedSpreadModel(
    override var id: Long? = null,
    val spread_tag: Int,
    val notes: String,
    val timestamp: Long,
    val selectedCardNums: List<Int>,
    val userDetails: UserDetails? = null,
): SavedSpreadModelBase()
