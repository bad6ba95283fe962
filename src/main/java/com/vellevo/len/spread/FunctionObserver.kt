/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and forwards every changed value to
 * it.
 */
package com.vellevo.len.spread

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function.invoke(value)
}
