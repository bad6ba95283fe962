/*
 * Each constant is a separate bit, so constants combine by bitwise or.
 */
package com.vellevo.len.database

/**
 * Bits of spread.flags.
 */
enum class SpreadFlags(val value: Int) {
    IS_FREE(1),
    IS_NY(2),
    IS_NY_MONTHLY(4),
    HIDDEN(8)
}
