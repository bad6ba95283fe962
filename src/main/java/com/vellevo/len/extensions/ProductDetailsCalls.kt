package com.vellevo.len.extensions

import com.android.billingclient.api.ProductDetails

// Call-form shapes of the price properties in Extensions.kt, as the upgrade screen calls them.

fun ProductDetails.getLocalizedPrice() = localizedPrice

fun ProductDetails.getPriceAmountMicros() = priceAmountMicros
