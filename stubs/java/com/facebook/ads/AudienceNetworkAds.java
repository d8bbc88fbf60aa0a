// Stand-in for Meta Audience Network's SDK entry point: no ad server; what the SDK does is
// logged under the tag "AudienceNetwork".
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    static final String TAG = "AudienceNetwork";

    public static void initialize(Context context) {
        // Only logs; the real call starts the SDK's initialization.
        Log.i(TAG, "initialize for " + context.getPackageName());
    }
}
