// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// An ad request; it carries nothing here. ERROR_CODE_NO_FILL is the code the stand-in's loads fail with.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
