// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// Answer to acknowledgePurchase (used by the billing-ktx style suspend extension). Called on the main looper.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
