// Stand-in for AdMob's ad request: the extras that it carries for each network adapter. Its
// maximum content rating is the AdMob adapter's extra, else the one that MobileAds is set to.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class AdRequest {
    final Bundle networkExtras;

    private AdRequest(Bundle networkExtras) {
        this.networkExtras = networkExtras;
    }

    /**
     * A helper only in this stub, read by the load log; the real AdRequest has no such method.
     */
    String maxAdContentRating() {
        Bundle admob = networkExtras.getBundle(AdMobAdapter.class.getName());
        return admob != null && admob.containsKey("max_ad_content_rating")
                ? admob.getString("max_ad_content_rating")
                : MobileAds.getRequestConfiguration().getMaxAdContentRating();
    }

    public static final class Builder {
        private final Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
