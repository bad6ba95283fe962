package com.vellevo.len.userDetails

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.vellevo.len.TestApp
import kotlin.concurrent.thread

/**
 * Runs [block] while Room's background work waits, as on a slow disk: whatever the screen starts
 * (its save) only reaches the disk after [block], e.g. after the screen has closed.
 */
fun slowDisk(block: () -> Unit) {
    val held = mutableListOf<Runnable>()
    val default = DefaultTaskExecutor()
    ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) {
            synchronized(held) { held += runnable }
        }
        override fun postToMainThread(runnable: Runnable) = default.postToMainThread(runnable)
        override fun isMainThread() = default.isMainThread
    })
    try {
        block()
        TestApp.settle()
    } finally {
        ArchTaskExecutor.getInstance().setDelegate(null)
        thread { synchronized(held) { held.toList() }.forEach { it.run() } }.join()
        TestApp.settle()
    }
}
