// Stand-in for Google Play Billing (com.android.billingclient:billing 9.x), for this project's build only.
// A product as the stand-in store describes it. The store's catalogue is forCatalogue below: it knows no
// product ids of its own, so any id resolves, priced by type (in USD): a one-time product at $9.99; a
// subscription at $4.99 a month, or $29.99 a year when its id names a yearly plan ("year"/"annual").
// Subscriptions carry one offer (with a token) of one pricing phase; one-time products one offer.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {

    private static final String CURRENCY = "USD";
    private static final long INAPP_MICROS = 9_990_000L;
    private static final long MONTHLY_MICROS = 4_990_000L;
    private static final long YEARLY_MICROS = 29_990_000L;

    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    private ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTimeOffer,
                           List<SubscriptionOfferDetails> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    /** The catalogue: the details of productId sold as productType. */
    static ProductDetails forCatalogue(String productId, String productType) {
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            String id = productId.toLowerCase(Locale.US);
            boolean yearly = id.contains("year") || id.contains("annual");
            long micros = yearly ? YEARLY_MICROS : MONTHLY_MICROS;
            PricingPhase phase = new PricingPhase(format(micros), micros, CURRENCY);
            SubscriptionOfferDetails offer =
                    new SubscriptionOfferDetails("stub-offer-" + productId, new PricingPhases(Collections.singletonList(phase)));
            return new ProductDetails(productId, productType, null, Collections.singletonList(offer));
        }
        OneTimePurchaseOfferDetails offer = new OneTimePurchaseOfferDetails(format(INAPP_MICROS), INAPP_MICROS, CURRENCY);
        return new ProductDetails(productId, productType, offer, null);
    }

    /**
     * Always writes a dollar sign and two decimals in the US locale, whatever the currency. For
     * example, 29_990_000 micros divided by 1_000_000.0 gives 29.99, which becomes "$29.99". The
     * real library takes the formatted price from Play, in the user's currency and locale.
     */
    private static String format(long micros) {
        return String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** Null for one-time products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers == null ? null : new ArrayList<>(subscriptionOffers);
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return new ArrayList<>(pricingPhaseList);
        }
    }

    /**
     * A phase here carries only a price. It has none of the billing period, cycle count or
     * recurrence mode of the real library's PricingPhase, so a yearly plan and a monthly plan
     * differ only in their price.
     */
    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
