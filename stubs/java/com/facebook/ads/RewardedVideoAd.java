// Stand-in for Audience Network's rewarded video: a show tells impression, completed, closed.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void play(RewardedVideoAdListener listener) {
        // Told at once; no video plays.
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
