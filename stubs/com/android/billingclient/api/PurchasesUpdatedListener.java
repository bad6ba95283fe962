// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// Told the outcome of launchBillingFlow; purchases is null when nothing was bought. Called on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
