// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build only.
// Why an ad did not load: a code and a message. The stand-in only ever reports "no fill".
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
