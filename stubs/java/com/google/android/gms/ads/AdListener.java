// Stand-in for AdMob's banner listener: what a banner tells of its loads and clicks.
package com.google.android.gms.ads;

/**
 * Lacks the real onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
