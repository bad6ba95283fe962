// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), for this
// project's build only. The parameters of a consent-info update; the stand-in takes none.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
