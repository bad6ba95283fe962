/*
 * Reads price data from Google Play Billing ProductDetails for display and purchase. Every price
 * getter branches on productType: anything but "subs" reads the one-time purchase offer, while
 * subscriptions read the first pricing phase of the first subscription offer. getOfferToken skips
 * that branch and reads only the subscription offer list. A null at any step of these chains gives
 * null instead of a value.
 */
package com.vellevo.len.extensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsKt {
    /**
     * Returns null as soon as any link in the chain is null. Only the first subscription offer and
     * its first pricing phase are read.
     */
    public static final String getCurrencyCode(ProductDetails productDetails) {
        // Declared up front so the condition below can assign them while testing each step for
        // null.
        List phaseList;
        ProductDetails.PricingPhase pricingPhase;
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        // Anything whose productType is not "subs" takes its value from the one-time offer returned
        // by getOneTimePurchaseOfferDetails(), or null if there is none.
        if (!Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimeOffer != null) {
                return oneTimeOffer.getPriceCurrencyCode();
            }
            return null;
        }
        // Subscription path: only index 0 of the offer list is read, so when a product has several
        // offers the others never affect the result.
        List offerDetailsList = productDetails.getSubscriptionOfferDetails();
        if (offerDetailsList != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0);
            if (offerDetails != null) {
                ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                // The short-circuit && stops at the first null, so getPricingPhaseList() and
                // get(0) run only after the step before them succeeded.
                if (pricingPhases != null && (phaseList = pricingPhases.getPricingPhaseList()) != null
                        && (pricingPhase = (ProductDetails.PricingPhase) phaseList.get(0)) != null) {
                    return pricingPhase.getPriceCurrencyCode();
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Same lookup path as getCurrencyCode, but returns the formattedPrice of the offer or phase.
     */
    public static final String getLocalizedPrice(ProductDetails productDetails) {
        ProductDetails.PricingPhase pricingPhase;
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        if (!Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimeOffer != null) {
                // formattedPrice is display text that already includes the currency symbol, so it
                // is returned as is.
                return oneTimeOffer.getFormattedPrice();
            }
            return null;
        }
        // Same first-offer, first-phase path as getCurrencyCode; the phase lookup is split into an
        // if/else here, but the null handling is the same.
        List offerDetailsList = productDetails.getSubscriptionOfferDetails();
        if (offerDetailsList != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0);
            if (offerDetails != null) {
                ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                List phaseList;
                if (pricingPhases != null && (phaseList = pricingPhases.getPricingPhaseList()) != null) {
                    pricingPhase = (ProductDetails.PricingPhase) phaseList.get(0);
                } else {
                    pricingPhase = null;
                }
                if (pricingPhase != null) {
                    // Because phase 0 is read, an offer that begins with a free-trial or
                    // introductory phase gives that phase's price text rather than the recurring
                    // price.
                    return pricingPhase.getFormattedPrice();
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Does not check productType, so the first subscription offer is read whatever the type.
     * Returns null when there are no subscription offers.
     */
    public static final String getOfferToken(ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        // Only the token of the offer at index 0 is ever returned.
        List offerDetailsList = productDetails.getSubscriptionOfferDetails();
        if (offerDetailsList != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0);
            if (offerDetails == null) {
                return null;
            }
            return offerDetails.getOfferToken();
        }
        return null;
    }

    /**
     * Same path as the other getters, returning priceAmountMicros; null, never zero, when
     * nothing is found.
     */
    public static final Long getPriceAmountMicros(ProductDetails productDetails) {
        ProductDetails.PricingPhase pricingPhase;
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        // Branches exactly like getCurrencyCode, so currency, price text and amount all come from
        // the same one-time offer or the same first subscription phase.
        if (!Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimeOffer != null) {
                // Boxed into a Long so that absence can be returned as null; micros are millionths
                // of the currency unit, so 1990000 means 1.99.
                return Long.valueOf(oneTimeOffer.getPriceAmountMicros());
            }
            return null;
        }
        List offerDetailsList = productDetails.getSubscriptionOfferDetails();
        if (offerDetailsList != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0);
            if (offerDetails != null) {
                ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                List phaseList;
                if (pricingPhases != null && (phaseList = pricingPhases.getPricingPhaseList()) != null) {
                    pricingPhase = (ProductDetails.PricingPhase) phaseList.get(0);
                } else {
                    pricingPhase = null;
                }
                if (pricingPhase != null) {
                    // The primitive long is auto-boxed to Long by this return.
                    return pricingPhase.getPriceAmountMicros();
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
