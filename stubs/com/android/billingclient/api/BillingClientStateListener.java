// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// Told when BillingClient.startConnection has connected (or the connection dropped). Called on the main looper.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
