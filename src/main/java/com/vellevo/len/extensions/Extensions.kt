/*
 * Each wrapper passes its receiver as the first argument of the matching static helper and returns
 * that helper's result unchanged, adding no logic of its own.
 */
package com.vellevo.len.extensions

import android.util.Range
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.android.billingclient.api.ProductDetails

// Kotlin call shapes of the helpers in the Java *Kt files of this package.

fun String.splitInHalf() = StringKt.splitInHalf(this)

fun String.toDate(pattern: String) = StringKt.toDate(this, pattern)

fun Range<Int>.length() = RangeKt.length(this)

fun disableClick(radioGroup: RadioGroup) = RadioGroupKt.disableClick(radioGroup)

fun enableClick(radioGroup: RadioGroup) = RadioGroupKt.enableClick(radioGroup)

fun Fragment?.runOnUiThread(action: () -> Unit) = FragmentKt.runOnUiThread(this, action)

fun getOfferToken(productDetails: ProductDetails) = ProductDetailsKt.getOfferToken(productDetails)

/**
 * Getters rather than calls, so Kotlin code reads prices as properties; ProductDetailsCalls.kt
 * wraps them back into call form.
 */
val ProductDetails.localizedPrice get() = ProductDetailsKt.getLocalizedPrice(this)

val ProductDetails.priceAmountMicros get() = ProductDetailsKt.getPriceAmountMicros(this)

val ProductDetails.currencyCode get() = ProductDetailsKt.getCurrencyCode(this)
