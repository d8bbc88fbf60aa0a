// Stand-in for AdMob's load callback. deliver() posts the outcome of a load to the main looper:
// an empty ad unit id fails, any other loads.
package com.google.android.gms.ads;

import android.util.Log;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(@NonNull T ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    /**
     * deliver() exists only in this stub; in the real SDK the callback is called by the SDK
     * itself.
     */
    public final void deliver(String kind, String adUnitId, AdRequest adRequest, T ad) {
        Log.i(MobileAds.TAG, kind + " load " + adUnitId + " max rating "
                + adRequest.maxAdContentRating());
        MobileAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                Log.i(MobileAds.TAG, kind + " failed to load: the ad unit id is empty");
                onAdFailedToLoad(new LoadAdError("The ad unit id is empty"));
            } else {
                Log.i(MobileAds.TAG, kind + " loaded " + adUnitId);
                onAdLoaded(ad);
            }
        });
    }
}
