package com.vellevo.len.models

import kotlinx.serialization.Serializable

/**
 * The side of its card a position hint is shown on.
 */
@Serializable
enum class CardHintSide {
    TOP, BOTTOM, LEFT, RIGHT
}
