// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), for this
// project's build only. An error of the consent update or form; the stand-in's steps never fail.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
