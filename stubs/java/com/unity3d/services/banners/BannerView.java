// Stand-in for Unity Ads' banner view: no ad is drawn. A load is told to the listener on the
// main looper: an empty placement id fails, any other loads.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class BannerView extends View {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i("UnityAdsSDK", "banner load " + placementId + " " + size.width + "x" + size.height);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("The placement id is empty",
                        BannerErrorInfo.BannerErrorCode.NO_FILL));
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }

    public void destroy() {
        Log.i("UnityAdsSDK", "banner destroyed " + placementId);
    }

    /**
     * onBannerClick and onBannerLeftApplication are never called by this stub, since nothing is
     * drawn to tap.
     */
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
