package com.vellevo.len.common

/** The three personal cards of a love spread. */
enum class PersonalCardType {
    PERSONAL, PARTNER, RELATIONSHIP
}
