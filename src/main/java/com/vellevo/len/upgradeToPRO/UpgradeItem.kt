/*
 * Holds one upgrade entry: its text, an image resource and an integer type.
 */
package com.vellevo.len.upgradeToPRO

data class UpgradeItem(val text: String, val imageResource: Int, val type: Int)
