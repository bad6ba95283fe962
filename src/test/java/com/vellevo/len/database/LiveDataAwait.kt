package com.vellevo.len.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.vellevo.len.TestApp

/**
 * The value the LiveData holds once Room has run its query. A LiveData observed before first
 * hands out its old value, so this waits for the re-query before it reads.
 */
fun <T> LiveData<T>.await(): T? {
    var value: T? = null
    var emitted = false
    val observer = Observer<T> { value = it; emitted = true }
    observeForever(observer)
    TestApp.settle(5)
    repeat(100) { if (!emitted) TestApp.settle(1) }
    removeObserver(observer)
    return value
}
