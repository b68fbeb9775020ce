/*
 * Loads and shows one Facebook interstitial kept in a static field. Each request destroys the
 * earlier ad, then creates one for Configs.FACEBOOK_INTERSTITIAL_ID and loads it. When the ad is
 * dismissed or clicked, the listener requests a new one. ShowFacebookInterstitial shows the ad
 * only once it has finished loading.
 */
package com.example.r10lion.Ads.FacebookAds;

import android.app.Activity;
import android.util.Log;

import com.example.r10lion.Configs.Configs;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

public class FacebookAds {


    /**
     * One shared ad; a new request destroys the previous one and replaces it.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set to the last ad reported as loaded; nothing here clears it on error or destroy.
     */
    public static Ad adfacebook;

    public static void FacebookInterstitialAd(final Activity activity) {

        DestroyInterstitialAd();
        interstitialAd = new InterstitialAd(activity, Configs.FACEBOOK_INTERSTITIAL_ID);

        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adfacebook = ad;
                Log.i("FACEBOOK AD", "Reklam Yüklendi");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FACEBOOK AD", "Ad Error: " + adError.getErrorMessage());
                super.onError(ad, adError);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                FacebookInterstitialAd(activity);
                super.onInterstitialDismissed(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                FacebookInterstitialAd(activity);
                super.onAdClicked(ad);
            }
        });

        interstitialAd.loadAd();
    }

    public static void ShowFacebookInterstitial() {
        // Unlike the AdMob path, nothing is requested when no ad is ready, so the call then does
        // nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public static void DestroyInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


}
