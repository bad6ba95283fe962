// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), for this
// project's build only. The consent form; the stand-in's form is the dialog of UserMessagingPlatform.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** The form is closed (or was not needed); the error is null when all went well. */
        void onConsentFormDismissed(FormError formError);
    }
}
