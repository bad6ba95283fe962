// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// Answer to queryPurchasesAsync. Called on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
