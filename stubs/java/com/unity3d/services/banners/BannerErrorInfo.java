// Stand-in for Unity Ads' banner error: a code and a message.
package com.unity3d.services.banners;

public final class BannerErrorInfo {
    public enum BannerErrorCode { NO_FILL }

    public final String errorMessage;
    public final BannerErrorCode errorCode;

    BannerErrorInfo(String errorMessage, BannerErrorCode errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
