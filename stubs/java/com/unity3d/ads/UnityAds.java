// Stand-in for the Unity Ads SDK: no ad server. Initialization completes for a non-empty game
// id; once initialized, a load gives a non-empty placement; a loaded placement shows once and
// completes. Every outcome is posted to the main looper and logged under the tag "UnityAdsSDK".
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    static final String TAG = "UnityAdsSDK";
    private static boolean initialized;
    private static final Set<String> loadedPlacements = new HashSet<>();

    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        // testMode only changes this log line; every outcome below is the same either way.
        Log.i(TAG, "initialize game " + gameId + (testMode ? " in test mode" : ""));
        post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                Log.i(TAG, "initialization failed: the game id is empty");
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "The game id is empty");
            } else {
                initialized = true;
                Log.i(TAG, "initialized game " + gameId);
                listener.onInitializationComplete();
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Log.i(TAG, "load " + placementId);
        post(() -> {
            if (!initialized) {
                Log.i(TAG, "failed to load " + placementId + ": not initialized");
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Not initialized");
            } else if (placementId == null || placementId.isEmpty()) {
                Log.i(TAG, "failed to load: the placement id is empty");
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "The placement id is empty");
            } else {
                loadedPlacements.add(placementId);
                Log.i(TAG, "loaded " + placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
            IUnityAdsShowListener listener) {
        post(() -> {
            if (!loadedPlacements.remove(placementId)) {
                Log.i(TAG, "failed to show " + placementId + ": not loaded");
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "The placement is not loaded");
                return;
            }
            Log.i(TAG, "show " + placementId + " over " + activity.getLocalClassName());
            listener.onUnityAdsShowStart(placementId);
            // The show always ends COMPLETED and never SKIPPED, and no click is reported, whereas
            // a real viewer can skip or tap the ad.
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
