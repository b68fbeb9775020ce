/*
 * Initializes the Mobile Ads SDK with a fixed app ID; AwoInterstitialAds calls it before every
 * interstitial request.
 */
package com.example.r10lion.Ads.AdmobAds;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public class InitializeAds {
    public static void InitializeAdmobAds(Activity activity) {
        MobileAds.initialize(activity, "ca-app-pub-0000000000000000~0000000000");
    }
}
