// Stand-in for what AdMob's interstitial and rewarded ads share: an ad shows once. The show is
// told on the main looper: showed, then the reward (if any), then dismissed; a second show fails.
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, Runnable reward) {
        boolean shownBefore = shown;
        shown = true;
        MobileAds.post(() -> {
            if (shownBefore) {
                Log.i(MobileAds.TAG, "failed to show " + adUnitId + ": already shown");
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown"));
                return;
            }
            Log.i(MobileAds.TAG, "showed " + adUnitId + " over " + activity.getLocalClassName());
            // Showed, the reward and dismissed arrive in one post; the real ad waits for the user
            // to close it.
            callback.onAdShowedFullScreenContent();
            if (reward != null) {
                reward.run();
            }
            Log.i(MobileAds.TAG, "dismissed " + adUnitId);
            callback.onAdDismissedFullScreenContent();
        });
    }
}
