// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// The products a queryProductDetailsAsync call found (the stand-in's catalogue finds every product asked).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = new ArrayList<>(productDetailsList);
    }

    public List<ProductDetails> getProductDetailsList() {
        return new ArrayList<>(productDetailsList);
    }
}
