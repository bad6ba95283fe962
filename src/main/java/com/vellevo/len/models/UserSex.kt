package com.vellevo.len.models

/** The ordinal is the `sex` key of the love texts (0 male, 1 female). */
enum class UserSex {
    MALE, FEMALE
}
