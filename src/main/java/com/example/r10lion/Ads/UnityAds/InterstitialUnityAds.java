/*
 * Initializes Unity Ads with a listener that only logs ready, start, finish and error events, and
 * shows the interstitial placement on demand. InitilazeUnityAds keeps the given activity in a
 * static field and must run before ShowUnityAds can find a ready placement. ShowUnityAds acts only
 * when MainActivity.firebaseValue contains "unity", the same test that makes
 * MainAdsManager.CheckAdService return 1.
 */
package com.example.r10lion.Ads.UnityAds;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.example.r10lion.Configs.Configs;
import com.example.r10lion.MainActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class InterstitialUnityAds {

    /**
     * The activity passed to InitilazeUnityAds is kept until MainActivity is destroyed.
     */
    public static UnityAdsListener unityAdsListener;
    public static int count = 0;
    public static Activity activity;

    public static void InitilazeUnityAds(Activity _activity) {
        activity = _activity;
        unityAdsListener = new UnityAdsListener();
        UnityAds.initialize(activity, Configs.GAME_ID, unityAdsListener, Configs.TEST_MODE);
    }

    /**
     * The parameter shadows the static activity field, so the ad is shown on the caller's
     * activity, not on the one stored at initialization.
     */
    public static void ShowUnityAds(Activity activity) {
        if (MainActivity.firebaseValue.contains("unity")) {
            if (UnityAds.isReady(Configs.PLACEMENT_ID_INTERSTITIAL)) {
                UnityAds.show(activity, Configs.PLACEMENT_ID_INTERSTITIAL);
            } else {
                // When the placement has not finished loading, the user sees a short toast
                // instead, and nothing is retried.
                Toast.makeText(activity, "Wait!", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private static class UnityAdsListener implements IUnityAdsListener
    {
        @Override
        public void onUnityAdsReady (String placementId ) {
            Log.i ("BAWKAL Unity int ready", " placement: " +placementId );
        }
        @Override
        public void onUnityAdsStart ( String placementId ) {
            Log.i ("BAWKAL Unity int start"," placement: " +placementId );
        }
        @Override
        public void onUnityAdsFinish ( String placementId , UnityAds.FinishState finishState ) {
            Log.i ("BAWKAL Unity int finis", " placement: " +placementId + " Finish State: " + finishState.name()  );
        }
        @Override
        public void onUnityAdsError (UnityAds.UnityAdsError unityAdsError, String placementId ) {
            Log.i ("BAWKAL Unity int Error", " placement: " +placementId + " Error: " + unityAdsError.name() );
        }
    }

}
