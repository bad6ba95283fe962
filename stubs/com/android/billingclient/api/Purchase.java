// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// A purchase held by the stand-in BillingClient: its products, state, token and whether it was acknowledged.
// Objects handed to the app are snapshots, like the real library's (acknowledging does not change them).
package com.android.billingclient.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Purchase {

    /** Purchase states, with the values of the real library. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final List<String> products;
    final String productType;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    Purchase(List<String> products, String productType, String purchaseToken, int purchaseState) {
        this.products = new ArrayList<>(products);
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    Purchase copy() {
        Purchase copy = new Purchase(products, productType, purchaseToken, purchaseState);
        copy.acknowledged = acknowledged;
        return copy;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase " + products + " state=" + purchaseState + " acknowledged=" + acknowledged;
    }
}
