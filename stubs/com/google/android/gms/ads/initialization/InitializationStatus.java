// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// The outcome of MobileAds.initialize; it carries nothing here (the stand-in has no adapters).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public InitializationStatus() {
    }
}
