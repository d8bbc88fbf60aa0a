// Stand-in for AdMob's banner view: no ad is drawn. It loads through AdLoadCallback, and a
// click on it reaches the listener's onAdClicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new AdLoadCallback<AdView>() {
            @Override
            public void onAdLoaded(AdView ad) {
                adListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adListener.onAdFailedToLoad(loadAdError);
            }
        }.deliver("banner " + adSize.width + "x" + adSize.height, adUnitId, adRequest, this);
    }

    @Override
    public boolean performClick() {
        Log.i(MobileAds.TAG, "banner clicked " + adUnitId);
        adListener.onAdClicked();
        return super.performClick();
    }

    /**
     * Pause, resume and destroy only log here.
     */
    public void pause() {
        Log.i(MobileAds.TAG, "banner paused " + adUnitId);
    }

    public void resume() {
        Log.i(MobileAds.TAG, "banner resumed " + adUnitId);
    }

    public void destroy() {
        Log.i(MobileAds.TAG, "banner destroyed " + adUnitId);
    }
}
