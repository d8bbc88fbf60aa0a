// Stand-in for Firebase Analytics: no server; each event is written to the log under the tag
// "FirebaseAnalytics" with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private final String packageName;

    private FirebaseAnalytics(String packageName) {
        this.packageName = packageName;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context.getPackageName());
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(packageName).append(" event ").append(name);
        // A null params bundle throws here, unlike Firebase Analytics, which accepts null
        // parameters.
        for (String key : params.keySet()) {
            event.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i("FirebaseAnalytics", event.toString());
    }
}
