package com.vellevo.len.extensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import m3.k_2;

public final class ProductDetailsKt {
    /**
     * Returns null as soon as any link in the chain is null. Only the first entry of h and its
     * first pricing phase are read.
     */
    public static final String getCurrencyCode(k_2 productDetails) {
        ArrayList phaseList;
        k_2.b_2 pricingPhase;
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        // Anything whose d is not "subs" takes its value from the one-time offer returned by a(),
        // or null if there is none.
        if (!Intrinsics.areEqual(productDetails.d, "subs")) {
            k_2.a_2 oneTimeOffer = productDetails.a();
            if (oneTimeOffer != null) {
                return oneTimeOffer.c;
            }
            return null;
        }
        List offerDetailsList = productDetails.h;
        if (offerDetailsList != null) {
            k_2.d_2 offerDetails = (k_2.d_2) offerDetailsList.get(0);
            if (offerDetails != null) {
                k_2.c_2 pricingPhases = offerDetails.b;
                if (pricingPhases != null && (phaseList = pricingPhases.a) != null
                        && (pricingPhase = (k_2.b_2) phaseList.get(0)) != null) {
                    return pricingPhase.c;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Same lookup path as getCurrencyCode, but returns field a of the offer or phase.
     */
    public static final String getLocalizedPrice(k_2 productDetails) {
        k_2.b_2 pricingPhase;
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        if (!Intrinsics.areEqual(productDetails.d, "subs")) {
            k_2.a_2 oneTimeOffer = productDetails.a();
            if (oneTimeOffer != null) {
                return oneTimeOffer.a;
            }
            return null;
        }
        List offerDetailsList = productDetails.h;
        if (offerDetailsList != null) {
            k_2.d_2 offerDetails = (k_2.d_2) offerDetailsList.get(0);
            if (offerDetails != null) {
                k_2.c_2 pricingPhases = offerDetails.b;
                ArrayList phaseList;
                if (pricingPhases != null && (phaseList = pricingPhases.a) != null) {
                    pricingPhase = (k_2.b_2) phaseList.get(0);
                } else {
                    pricingPhase = null;
                }
                if (pricingPhase != null) {
                    return pricingPhase.a;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Does not check d, so the first entry of h is read whatever the type. Returns null when h is
     * null.
     */
    public static final String getOfferToken(k_2 productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        List offerDetailsList = productDetails.h;
        if (offerDetailsList != null) {
            k_2.d_2 offerDetails = (k_2.d_2) offerDetailsList.get(0);
            if (offerDetails == null) {
                return null;
            }
            return offerDetails.a;
        }
        return null;
    }

    /**
     * Same path as the other getters, returning field b. The result is null, never zero, when
     * nothing is found.
     */
    public static final Long getPriceAmountMicros(k_2 productDetails) {
        k_2.b_2 pricingPhase;
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        if (!Intrinsics.areEqual(productDetails.d, "subs")) {
            k_2.a_2 oneTimeOffer = productDetails.a();
            if (oneTimeOffer != null) {
                return Long.valueOf(oneTimeOffer.b);
            }
            return null;
        }
        List offerDetailsList = productDetails.h;
        if (offerDetailsList != null) {
            k_2.d_2 offerDetails = (k_2.d_2) offerDetailsList.get(0);
            if (offerDetails != null) {
                k_2.c_2 pricingPhases = offerDetails.b;
                ArrayList phaseList;
                if (pricingPhases != null && (phaseList = pricingPhases.a) != null) {
                    pricingPhase = (k_2.b_2) phaseList.get(0);
                } else {
                    pricingPhase = null;
                }
                if (pricingPhase != null) {
                    return pricingPhase.b;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
