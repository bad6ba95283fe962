// Stand-in for Google Play Billing's Kotlin extensions (com.android.billingclient:billing-ktx 9.x), for this
// project's build only: the suspend form of BillingClient.acknowledgePurchase, resumed when the stand-in
// BillingClient answers (on the main looper).
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { continuation ->
        acknowledgePurchase(params) { billingResult -> continuation.resume(billingResult) }
    }
