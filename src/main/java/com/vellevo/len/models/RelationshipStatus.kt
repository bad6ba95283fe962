/*
 * Four relationship states; NOT_SELECTED is a value of its own beside the three choices.
 */
package com.vellevo.len.models

enum class RelationshipStatus {
    NOT_SELECTED, HAVE_PARTNER, DONTHAVE_PARTNER, DREAM_ABOUT_SOMEONE
}
