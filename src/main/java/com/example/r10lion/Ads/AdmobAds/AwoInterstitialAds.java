/*
 * Loads and shows one AdMob interstitial held in a static field, and only acts when
 * Configs.SHOW_INTERSTITIAL is true. Each request initializes Mobile Ads, builds a new
 * InterstitialAd and starts loading it. The ad's listener starts another request after the ad is
 * closed, clicked or fails to load, so a fresh ad replaces the used one. ShowInterstitialAds shows
 * the held ad when it is loaded and otherwise starts a request. AdmobErrorCode turns load-failure
 * codes into log text.
 */
package com.example.r10lion.Ads.AdmobAds;

import android.app.Activity;
import android.util.Log;

import com.example.r10lion.Configs.Configs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AwoInterstitialAds {

    public static final String KEY_INT = "KEY_ADMOB";
    public static final String KEY_RATE = "KEY_RATE";

    /**
     * Replaced on every request, and stays null until a request runs with SHOW_INTERSTITIAL true.
     */
    public static InterstitialAd interstitialAd;
    public static int count = 0;

    /**
     * When SHOW_INTERSTITIAL is false nothing happens, and the previous ad, if any, stays in
     * place.
     */
    public static void AdmobInterstitialRequest(final Activity activity) {
        if (Configs.SHOW_INTERSTITIAL) {
            // STEP 1: Initilize Ads
            InitializeAds.InitializeAdmobAds(activity);

            // STEP 2: Create an Interstitial and Set Admob Ad Unit ID
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(Configs.INTERSTITIAL_ID);

            // STEP 3: Generate AdRequest
            AdRequest adRequest = new AdRequest.Builder().build();

            interstitialAd.loadAd(adRequest);
            // STEP 4: Load the next Interstitial when this one closes, fails or is clicked
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    // Requesting here means a loaded ad is usually waiting for the next
                    // ShowInterstitialAds call.
                    AdmobInterstitialRequest(activity);
                    super.onAdClosed();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // The failure code is logged as text before a new request is started; for
                    // example, code 2 logs the network message.
                    Log.d("BAWKALINTERSTITIAL_FAIL", AdmobErrorCode(i));
                    AdmobInterstitialRequest(activity);
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdClicked() {
                    AdmobInterstitialRequest(activity);
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        }
    }

    public static void ShowInterstitialAds(final Activity activity) {
        // isLoaded is false while a load is still pending, so a call made right after a request
        // shows nothing and starts yet another request.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            AdmobInterstitialRequest(activity);
        }
    }

    /**
     * Codes 0 to 3 map to text; any other code is given by its number.
     */
    public static String AdmobErrorCode(int number) {
        switch (number) {
            case 0:
                return "Reklam birimleriniz yeni olduğu için reklam gösterilemiyor. \n Hata Kodu: " + "0 - ERROR_CODE_INTERNAL_ERROR";
            case 1:
                return "Reklam birimlerinizi hatalı girdiniz için reklam gösterilemiyor. \n Hata Kodu: " + "1 - ERROR_CODE_INVALID_REQUEST";
            case 2:
                return "you don't have internet. \n Hata Kodu: " + "2 - ERROR_CODE_NETWORK_ERROR";
            case 3:
                return "you don't have internet. \n Hata Kodu: " + "3 - ERROR_CODE_NO_FILL";
        }
        return "Hata Kodu: " + number;
    }

}
