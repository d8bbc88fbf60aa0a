// Stand-in for Audience Network's load configuration (built by an ad's buildLoadAdConfig()): the
// listener that a load tells. The outcome is posted to the main looper: an empty placement id
// fails, any other loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    void load(Ad ad, String placementId, Runnable loaded) {
        Log.i(AudienceNetworkAds.TAG, "load " + placementId);
        // Only an empty id fails and no server is asked, so no-fill or network errors never occur
        // here.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                Log.i(AudienceNetworkAds.TAG, "failed to load: the placement id is empty");
                listener.onError(ad, new AdError("The placement id is empty"));
            } else {
                loaded.run();
                Log.i(AudienceNetworkAds.TAG, "loaded " + placementId);
                listener.onAdLoaded(ad);
            }
        });
    }
}
