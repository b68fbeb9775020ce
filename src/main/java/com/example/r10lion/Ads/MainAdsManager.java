/*
 * Routes ad requests and ad displays to a provider chosen by number. CheckAdService maps a config
 * string to 0 for AdMob, 1 for Unity, 2 for Facebook and 3 otherwise. AdsRequest and ShowAds act
 * only for 0 and 2.
 */
package com.example.r10lion.Ads;

import android.app.Activity;

import com.example.r10lion.Ads.AdmobAds.AwoInterstitialAds;
import com.example.r10lion.Ads.FacebookAds.FacebookAds;

public class MainAdsManager {
    public static void AdsRequest(int adsService,Activity activity) {
        switch (adsService) {
            case 0:
                AwoInterstitialAds.AdmobInterstitialRequest(activity);
                break;

            case 1:
                break;
            case 2:
                FacebookAds.FacebookInterstitialAd(activity);
                break;
            case 3:
                break;

        }
    }

    public static void ShowAds(int adsService,Activity activity){
        switch (adsService){
            case 0:
                AwoInterstitialAds.ShowInterstitialAds(activity);
                break;
            case 1:
                break;
            case 2:
                FacebookAds.ShowFacebookInterstitial();
                break;
            case 3:
                break;
        }
    }

    /**
     * The checks run in order, so a value containing both "admob" and "facebook" gives 0. The
     * argument must not be null, because contains is called on it directly.
     */
    public static int CheckAdService(String firebaseValue) {
        if (firebaseValue.contains("admob"))
            return 0;
        else if (firebaseValue.contains("unity"))
            return 1;
        else if (firebaseValue.contains("facebook"))
            return 2;
        else
            return 3;
    }

}
