// Stand-in for AdMob's rewarded ad: loaded through its callback, shown once; the unit's reward
// is 10 coins.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
    /**
     * A fixed reward in this stub; AdMob's comes from the ad unit's server-side settings.
     */
    private final RewardItem reward = new RewardItem(10, "coins");

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback callback) {
        callback.deliver("rewarded ad", adUnitId, adRequest, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(activity, () -> listener.onUserEarnedReward(reward));
    }
}
