package com.vellevo.len.common

/**
 * A LiveData value meant to be acted on once, such as a navigation request.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The content the first time, null after that. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
