// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// Told how an InterstitialAd.load went; with the stand-in always onAdFailedToLoad (no fill).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
