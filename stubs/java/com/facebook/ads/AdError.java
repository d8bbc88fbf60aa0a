// Stand-in for Audience Network's error: why a load failed.
package com.facebook.ads;

public final class AdError {
    private final String errorMessage;

    /**
     * The real AdError also has an error code.
     */
    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
