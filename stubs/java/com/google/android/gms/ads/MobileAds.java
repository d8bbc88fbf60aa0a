// Stand-in for the Google Mobile Ads SDK (AdMob): no ad server. Initialization completes on the
// main looper with one adapter status; what the SDK does is logged under the tag "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    static final String TAG = "AdMob";
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.uptimeMillis();
        Log.i(TAG, "initialize for " + context.getPackageName());
        post(() -> {
            Map<String, AdapterStatus> statusMap = Collections.singletonMap(MobileAds.class.getName(),
                    new AdapterStatus("Ready", (int) (SystemClock.uptimeMillis() - start)));
            Log.i(TAG, "initialized");
            listener.onInitializationComplete(() -> statusMap);
        });
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        MobileAds.requestConfiguration = requestConfiguration;
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
