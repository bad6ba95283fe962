// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only:
// the real library is not built here. Same class and member names as the library, only what the app calls.
// It talks to no store: it "connects" at once, answers product details from a small catalogue of its own
// (ProductDetails.forCatalogue), holds the purchases made through it in memory for the process, and by
// default answers every purchase flow as cancelled by the user (nothing is ever paid). Every listener is
// called on the main looper, as the real library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Response codes, with the values of the real library. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    /** Product types, with the values of the real library. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * TEST ONLY: no app code sets this. While false (as shipped) every purchase flow ends as
     * USER_CANCELED with no purchase. A test sets it true to have launchBillingFlow record a
     * PURCHASED, unacknowledged purchase of the product and report it OK; later
     * queryPurchasesAsync calls return it too.
     */
    public static volatile boolean testPurchasesPaid = false;

    /** TEST ONLY: forgets every purchase held, so one test's purchases do not leak into the next. */
    public static void resetTestPurchases() {
        synchronized (HELD) {
            HELD.clear();
        }
    }

    /** The purchases "the store" holds for this user, shared by every client of the process. */
    private static final List<Purchase> HELD = new ArrayList<>();
    private static int tokenCounter = 0;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready = false;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects at once: onBillingSetupFinished(OK) arrives on the main looper. */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers every product asked from the catalogue in ProductDetails, as the type asked. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        BillingResult result = notReadyResult();
        if (result == null) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                found.add(ProductDetails.forCatalogue(product.productId, product.productType));
            }
            result = BillingResult.of(BillingResponseCode.OK, "");
        }
        BillingResult answer = result;
        main.post(() -> listener.onProductDetailsResponse(answer, new QueryProductDetailsResult(found)));
    }

    /** Reports the purchases held of the type asked (none until a test pays for one). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>();
        BillingResult result = notReadyResult();
        if (result == null) {
            synchronized (HELD) {
                for (Purchase p : HELD) {
                    if (p.productType.equals(params.productType)) found.add(p.copy());
                }
            }
            result = BillingResult.of(BillingResponseCode.OK, "");
        }
        BillingResult answer = result;
        main.post(() -> listener.onQueryPurchasesResponse(answer, found));
    }

    /**
     * Returns OK (the flow "opened"), then reports the outcome to the PurchasesUpdatedListener:
     * USER_CANCELED with no purchases, unless testPurchasesPaid is on (see there); a product
     * already held answers ITEM_ALREADY_OWNED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult notReady = notReadyResult();
        if (notReady != null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(notReady, null));
            return notReady;
        }
        List<BillingFlowParams.ProductDetailsParams> list = params.productDetailsParamsList;
        if (list == null || list.isEmpty()) {
            return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "No product details provided.");
        }
        BillingResult outcome;
        List<Purchase> purchases = null;
        if (!testPurchasesPaid) {
            outcome = BillingResult.of(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow.");
        } else {
            synchronized (HELD) {
                List<String> ids = new ArrayList<>();
                for (BillingFlowParams.ProductDetailsParams p : list) ids.add(p.productDetails.getProductId());
                String type = list.get(0).productDetails.getProductType();
                if (heldLocked(ids) != null) {
                    outcome = BillingResult.of(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned.");
                } else {
                    tokenCounter++;
                    Purchase made = new Purchase(ids, type, "stub-token-" + tokenCounter, Purchase.PurchaseState.PURCHASED);
                    HELD.add(made);
                    purchases = new ArrayList<>();
                    purchases.add(made.copy());
                    outcome = BillingResult.of(BillingResponseCode.OK, "");
                }
            }
        }
        BillingResult answer = outcome;
        List<Purchase> answerPurchases = purchases;
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, answerPurchases));
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    /** Marks the held purchase with that token acknowledged; unknown tokens answer ITEM_NOT_OWNED. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = notReadyResult();
        if (result == null) {
            result = BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Purchase token not found.");
            synchronized (HELD) {
                for (Purchase p : HELD) {
                    if (p.getPurchaseToken().equals(params.purchaseToken)) {
                        p.acknowledged = true;
                        result = BillingResult.of(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult answer = result;
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private BillingResult notReadyResult() {
        return ready ? null : BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    private static Purchase heldLocked(List<String> productIds) {
        for (Purchase p : HELD) {
            for (String id : p.getProducts()) {
                if (productIds.contains(id)) return p;
            }
        }
        return null;
    }
}
