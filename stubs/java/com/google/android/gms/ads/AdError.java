// Stand-in for AdMob's ad error: why a load or a show failed.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * The real AdError also has a code and domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
