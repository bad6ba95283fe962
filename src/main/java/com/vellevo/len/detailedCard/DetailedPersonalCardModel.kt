package com.vellevo.len.detailedCard

import com.vellevo.len.models.UserDetails

/**
 * The user details a personal card is read for, and the card's text from the love database.
 */
class DetailedPersonalCardModel {
    var userDetails: UserDetails? = null
    var cardDescription: String? = null
}
