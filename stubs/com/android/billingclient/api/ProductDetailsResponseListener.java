// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// Answer to queryProductDetailsAsync. Called on the main looper.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
