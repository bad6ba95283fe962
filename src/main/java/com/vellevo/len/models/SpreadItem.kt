package com.vellevo.len.models

/**
 * A row of the spreads list: a category header or a spread.
 */
abstract class SpreadItem {
    abstract val id: Int
    abstract val name: String
}
