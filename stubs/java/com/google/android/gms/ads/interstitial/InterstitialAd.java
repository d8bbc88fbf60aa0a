// Stand-in for AdMob's interstitial ad: loaded through its callback, shown once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context is ignored in this stub; AdMob uses it to request the ad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback callback) {
        callback.deliver("interstitial", adUnitId, adRequest, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
