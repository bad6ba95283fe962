// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), for this project's build only.
// There is no server: fetchAndActivate changes nothing, so every value read is the in-app default.
// setDefaultsAsync(xml) parses the app's <defaultsMap><entry><key/><value/></entry></defaultsMap> resource.
// The real SDK reads it through the app context that Firebase captures at start-up (FirebaseApp); nothing in
// this app hands one over, so the stand-in takes the running Application from android.app.ActivityThread
// (set on a device and under Robolectric). With no Application (plain JVM) the defaults stay empty.
// The real *Async methods return a Task; no caller uses it, so these return nothing.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Accepted and unused: nothing is ever fetched. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /** Replaces the defaults with those of the given XML resource. */
    public synchronized void setDefaultsAsync(int resourceId) {
        defaults.clear();
        Context context = applicationContext();
        if (context == null) {
            Log.w(TAG, "No Application context: in-app defaults not loaded");
            return;
        }
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            readDefaults(parser, defaults);
        } catch (Exception e) {
            Log.e(TAG, "Could not parse the defaults XML resource " + resourceId, e);
        }
    }

    /** Puts each entry's key and value (absent value: "") into the map. */
    static void readDefaults(XmlPullParser parser, Map<String, String> into) throws Exception {
        String tag = null;
        String key = null;
        String value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("entry".equals(tag)) {
                    key = null;
                    value = null;
                }
            } else if (event == XmlPullParser.TEXT) {
                if ("key".equals(tag)) key = parser.getText();
                else if ("value".equals(tag)) value = parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName()) && key != null) {
                    into.put(key, value == null ? "" : value);
                }
                tag = null;
            }
        }
    }

    /** No server: nothing is fetched or activated. */
    public void fetchAndActivate() {
    }

    /** The default for key, or "" if there is none. */
    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** The default for key as a number, or 0 if there is none or it is not one. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The default for key read as the SDK does ("true", "1", "yes", "y", "on"), else false. */
    public synchronized boolean getBoolean(String key) {
        switch (getString(key).trim().toLowerCase(Locale.US)) {
            case "true":
            case "1":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
