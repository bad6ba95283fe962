/*
 * Holds a card's width and height as a plain immutable pair.
 */
package com.vellevo.len.common

data class CardSize(val width: Int, val height: Int)
