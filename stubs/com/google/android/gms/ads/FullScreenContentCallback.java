// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// Told when a full-screen (interstitial) ad is shown and dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
