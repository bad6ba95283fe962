// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// Which mediation adapter served a loaded ad (null when unknown). The public constructor, which the real
// SDK does not have, is for tests that fake a loaded ad.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
