/*
 * Connects to Google Play Billing, loads product details and owned purchases, and switches the
 * main view model's PRO flag from them. setupBilling must run first. It stores the SKU lists and
 * the client. Once setup succeeds, the listener queries details for subscriptions and one-time
 * products, and each successful answer starts a purchase restore. Restored purchases and those
 * from a billing flow both go through processPurchases, which acknowledges them, publishes them
 * and turns PRO on for premium SKUs. PRO is turned off only in restoreAnswered, once both product
 * types report no premium purchase.
 */
package com.vellevo.len.common

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.vellevo.len.MainActivityBase
import com.vellevo.len.extensions.getOfferToken

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object InAppHelper {


    /**
     * Set by purchaseSku and cleared after every purchase-listener callback; read only when the
     * store answers ITEM_ALREADY_OWNED.
     */
    private var currentSku: String? = null
    private var allSkus: List<String> = emptyList()
    /**
     * Product IDs that grant PRO; empty until setupBilling replaces it, so no purchase counts as
     * premium before then.
     */
    private var premiumSkus: List<String> = allSkus



    /**
     * Gathers the answers of both product-type queries, so the posted list holds subscriptions and
     * one-time products together.
     */
    private val allProductDetails: MutableList<ProductDetails> = mutableListOf()

    val liveProductDetails = MutableLiveData<List<ProductDetails>>()
    /**
     * An observer gets only purchases posted after it registers.
     */
    var livePurchases: MutableLiveData<Purchase> = NewValuesLiveData()
    var billingClient: BillingClient? = null


    /**
     * Shared by restored purchases and purchases reported by the billing-flow listener; it can
     * turn PRO on but never off.
     */
    private fun processPurchases(mainActivity: MainActivityBase, purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                livePurchases.postValue(purchase)
                return@forEach
            }

            if (!purchase.isAcknowledged) {
                val token = purchase.purchaseToken
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token)

                // Acknowledge in the background; the result is not used
                CoroutineScope(Dispatchers.IO).launch {
                    billingClient?.acknowledgePurchase(params.build())
                }
            }

            livePurchases.postValue(purchase)

            // A purchase may hold several product IDs; any one of them in premiumSkus activates
            // PRO.
            purchase.products.forEach { currentProductIDs ->
                processPurchase(mainActivity, currentProductIDs)
            }
        }
        // Runs even for an empty list and saves whatever the view model reports as PRO after the
        // loop.
        LenConfig.setSavedIsPRO(mainActivity.mainViewModel.isPRO())
    }

    /**
     * Connection listener; it keeps the SKU list and activity so that each successful
     * (re)connection can rerun the product queries.
     */
    private class SetupBillingListener(
            val allSkus: List<String>,
            val mainActivity: MainActivityBase
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.i("Billing2", billingResult.debugMessage)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.i("Billing2", "Setup: OK")
                // A failed setup is only logged here and is not retried.
                CoroutineScope(Dispatchers.IO).launch {
                   querySkuDetails()
                }

            } else {
                Log.i("Billing2", billingResult.debugMessage)
            }

        }

        companion object {
            /**
             * Results with a non-OK code are dropped without being posted, and no restore is
             * started for them.
             */
            private fun forwardQuerySkuDetailsResult(
                mainActivity: MainActivityBase,
                billingResult: BillingResult,
                productDetailsList: List<ProductDetails>
            ) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    allProductDetails.addAll(productDetailsList)
                    liveProductDetails.postValue(allProductDetails)
                    // Called once per successful type query, so a normal setup restores purchases
                    // twice.
                    restorePurchased(mainActivity)
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            // Reconnects with this same listener, so a later successful setup queries details and
            // restores purchases again.
            billingClient?.endConnection()

            // Reconnect after a short delay
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    billingClient?.startConnection(this@SetupBillingListener)
                }
            }, 5000L)
        }

        fun querySkuDetails() {
            // Clearing before both queries stops a reconnection from doubling the list.
            allProductDetails.clear()
            querySkuDetails(allSkus, BillingClient.ProductType.SUBS)
            querySkuDetails(allSkus, BillingClient.ProductType.INAPP)
        }

        /**
         * Sends every SKU tagged with the one given type in a single query; for example, SKUs
         * ["a", "b"] give two SUBS entries here and two INAPP entries in the next call.
         */
        fun querySkuDetails(skus: List<String>, @BillingClient.ProductType productType: String) {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            for (product in skus) {
                productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductType(productType)
                                .setProductId(product)
                                .build()
                )
            }

            val params: QueryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                forwardQuerySkuDetailsResult(mainActivity, billingResult, productDetailsList.productDetailsList)
            }
        }
    }

    fun findDetailsBySku(sku: String): ProductDetails? {
        // Null until details have been posted, and also for a SKU the queries did not return; the
        // first entry with a matching product ID wins.
        return liveProductDetails.value?.firstOrNull { it.productId == sku }
    }

    fun purchaseSku(mainActivity: MainActivityBase, sku: String) {
        // Set before the lookup, so it stays set even when no details exist and no flow starts.
        currentSku = sku
        findDetailsBySku(sku)?.let { productDetails ->
            val productDetailsParams =
                    BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(productDetails)
            // An offer token is attached only when one is found; otherwise the flow goes out
            // without one.
            val offerToken = getOfferToken(productDetails)
            if (offerToken != null) {
                productDetailsParams.setOfferToken(offerToken)
            }

            val params = BillingFlowParams
                    .newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams.build()))
                    .build()
            // The returned result is ignored; the outcome arrives later through
            // forwardSetupBillingResult.
            billingClient?.launchBillingFlow(mainActivity, params)
        }
    }

    /**
     * The two queries answer independently and in any order; each successful answer is processed
     * and recorded on its own.
     */
    fun restorePurchased(mainActivity: MainActivityBase) {
        billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(mainActivity, purchaseList)
                restoreAnswered(mainActivity, BillingClient.ProductType.SUBS, purchaseList)
            }
        }

        billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(mainActivity, purchaseList)
                restoreAnswered(mainActivity, BillingClient.ProductType.INAPP, purchaseList)
            }
        }
    }

    /** Per product type: whether the store's last answer held a premium purchase. */
    private val premiumOwnedByType = mutableMapOf<String, Boolean>()

    /**
     * Each query reports only its own product type, so PRO is switched off only once both types
     * have answered and neither holds a premium purchase.
     */
    private fun restoreAnswered(mainActivity: MainActivityBase, productType: String, purchases: List<Purchase>) {
        // Example: SUBS answers with no premium purchase while INAPP has not yet answered, giving
        // [false, null], so PRO is kept; when INAPP then also answers false, [false, false] turns
        // PRO off and saves it.
        premiumOwnedByType[productType] = purchases.any { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { premiumSkus.contains(it) }
        }
        val answered = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP).map { premiumOwnedByType[it] }
        if (answered.all { it == false }) {
            mainActivity.mainViewModel.setPRO(false)
            LenConfig.setSavedIsPRO(false)
        }
    }

    /**
     * The lists are stored before the client is built because the listener callbacks read
     * premiumSkus.
     */
    fun setupBilling(mainActivity: MainActivityBase, allSkus: List<String>, premiumSkus: List<String>) {
            this.allSkus = allSkus
            this.premiumSkus = premiumSkus
            val client = BillingClient.newBuilder(mainActivity)
                    .setListener { billingResult, purchases ->
                        forwardSetupBillingResult(mainActivity, billingResult, purchases)
                    }
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build()
            this.billingClient = client
            client.startConnection(SetupBillingListener(allSkus, mainActivity))
    }


    /**
     * Receives the result of every billing flow launched by purchaseSku.
     */
    private fun forwardSetupBillingResult(
            mainActivity: MainActivityBase,
            billingResult: BillingResult,
            purchases: List<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(mainActivity, purchases)
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // This answer may come with no purchase list, so the SKU recorded by purchaseSku
            // decides whether PRO is granted; this path does not save the PRO flag.
            currentSku?.let { processPurchase(mainActivity, it) }
        }

        // Cleared for every response code, including cancellations and errors.
        currentSku = null
    }

    private fun processPurchase(mainActivity: MainActivityBase, purchaseName: String) {
        // Unknown or non-premium IDs are ignored and leave PRO as it was.
        if (premiumSkus.contains(purchaseName)) {
            activatePro(mainActivity)
        }
    }

    private fun activatePro(mainActivity: MainActivityBase) {
        mainActivity.mainViewModel.setPRO(true)
    }

    /**
     * The client reference is kept after the connection ends.
     */
    fun endConnection() {
        billingClient?.endConnection()
    }


    /**
     * Hands an observer only the values set after it started observing, so a screen opened later
     * does not get (and log) an earlier purchase again.
     */
    private class NewValuesLiveData<T> : MutableLiveData<T>() {
        /**
         * Counts every setValue, including those posted from background threads, which LiveData
         * delivers through setValue on the main thread.
         */
        private var setCount = 0

        override fun setValue(value: T) {
            setCount++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // The count at registration marks the cutoff: the stored value, and anything before
            // this point, is filtered out when LiveData replays it to a new observer.
            val seenCount = setCount
            super.observe(owner) { if (setCount > seenCount) observer.onChanged(it) }
        }
    }
}
