// Stand-in for AdMob's request configuration: it holds the maximum ad content rating.
package com.google.android.gms.ads;

/**
 * Holds only the content rating, unlike AdMob's, which also carries child-directed, under-age and
 * test-device settings.
 */
public final class RequestConfiguration {
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    private final String maxAdContentRating;

    private RequestConfiguration(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public Builder toBuilder() {
        return new Builder().setMaxAdContentRating(maxAdContentRating);
    }

    public static final class Builder {
        private String maxAdContentRating;

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating);
        }
    }
}
