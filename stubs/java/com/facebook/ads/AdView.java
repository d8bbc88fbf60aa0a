// Stand-in for Audience Network's banner view: no ad is drawn.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        // Nothing is fetched or kept; only the listener is told.
        config.load(this, placementId, () -> { });
    }

    public void destroy() {
        Log.i(AudienceNetworkAds.TAG, "banner destroyed " + placementId);
    }
}
