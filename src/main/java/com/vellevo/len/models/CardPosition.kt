/*
 * Places a card by its top, left and rotation values, and can be serialized with
 * kotlinx.serialization.
 */
package com.vellevo.len.models

import kotlinx.serialization.Serializable

@Serializable
data class CardPosition(val top: Float, val left: Float, val rotation: Float)
