// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// Told the revenue of a shown ad; never called by the stand-in, which shows no ads.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
