package com.vellevo.len.common

import java.lang.ref.WeakReference

fun <T> T.weak(): WeakReference<T> = WeakReference(this)
