// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// Told how an AdView load went; with the stand-in always onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
