// Stand-in for the Unity Ads SDK, which is not served here. initialize() makes every placement
// ready on the main looper after it returns and reports it; show() reports start, then finish
// COMPLETED. It has no list of placements, so the ready report names none.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum FinishState { SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    private static IUnityAdsListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onUnityAdsReady(null);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
