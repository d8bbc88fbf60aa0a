// Stand-in for what Audience Network's interstitial and rewarded video ads share: loaded from
// load to show, invalidated once a loaded ad is over an hour old. A show is told on the main
// looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private static final long VALID_MILLIS = 60 * 60 * 1000;

    private final String placementId;
    private L listener;
    private boolean loaded;
    private long loadedAt;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<L> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<L> config) {
        listener = config.listener;
        config.load(this, placementId, () -> {
            loaded = true;
            loadedAt = System.currentTimeMillis();
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return loaded && System.currentTimeMillis() - loadedAt > VALID_MILLIS;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i(AudienceNetworkAds.TAG, "show " + placementId);
        // Callbacks are posted straight away; the real SDK first opens a full-screen activity and
        // waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> play(listener));
        return true;
    }

    public void destroy() {
        loaded = false;
        Log.i(AudienceNetworkAds.TAG, "destroyed " + placementId);
    }

    abstract void play(L listener);
}
