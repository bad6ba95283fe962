// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), for this
// project's build only. Consent is REQUIRED until the user has answered the form once (the answer is kept in
// the app's preferences), then OBTAINED. The form is a plain dialog: consent / don't consent.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_consent";
    private static final String KEY_CONSENT = "consent_given";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // Nothing to fetch: the state lies in the preferences, so the update answers at once.
        return (activity, params, onSuccess, onFailure) ->
                new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** Shows the form while consent is required; otherwise tells the listener at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (prefs(activity).contains(KEY_CONSENT)) listener.onConsentFormDismissed(null);
        else showForm(activity, listener);
    }

    /** Shows the form whatever the state, so the user can change the answer. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(activity, listener);
    }

    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Ads consent")
                .setMessage("May this app and its ad partners use your data to show you personalised ads?")
                .setPositiveButton("Consent", (dialog, which) -> prefs(activity).edit().putBoolean(KEY_CONSENT, true).apply())
                .setNegativeButton("Don't consent", (dialog, which) -> prefs(activity).edit().putBoolean(KEY_CONSENT, false).apply())
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
