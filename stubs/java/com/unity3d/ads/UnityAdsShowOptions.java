// Stand-in for Unity Ads' show options (none are set).
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
