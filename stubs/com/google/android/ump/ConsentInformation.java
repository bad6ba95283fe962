// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), for this
// project's build only. The app's consent state: see UserMessagingPlatform for what the stand-in does.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {

    /** Brings the consent state up to date, then tells one of the listeners (on the main looper). */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
