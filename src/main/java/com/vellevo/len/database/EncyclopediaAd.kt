package com.vellevo.len.database

/**
 * The ad slot of an encyclopedia list.
 */
class EncyclopediaAd(override val id: Int, override val name: String) : EncyclopediaItem()
