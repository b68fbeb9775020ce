/*
 * Chooses an ad network from Configs.AD_SERVICE and asks MainAdsManager to load that network's
 * interstitial, while Unity Ads is set up at every start whatever the choice. The news button
 * first tries a Unity ad, then opens NewsActivity. onDestroy drops the Facebook interstitial and
 * the static Unity activity reference.
 */
package com.example.r10lion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.r10lion.Ads.FacebookAds.FacebookAds;
import com.example.r10lion.Ads.MainAdsManager;
import com.example.r10lion.Ads.UnityAds.InterstitialUnityAds;
import com.example.r10lion.Configs.Configs;

/**
 * The launcher: loads the chosen network's interstitial, starts Unity Ads and opens the news.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The ad network setting read by MainAdsManager.CheckAdService: "admob", "unity" or "facebook".
     */
    public static String firebaseValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Read on every onCreate, so a new activity picks up a changed Configs.AD_SERVICE, as the
        // tests do between starts.
        firebaseValue = Configs.AD_SERVICE;
        MainAdsManager.AdsRequest(MainAdsManager.CheckAdService(firebaseValue), this);
        InterstitialUnityAds.InitilazeUnityAds(this);

        findViewById(R.id.btn_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Per the tests, this shows nothing unless "unity" was chosen, and toasts "Wait!"
                // before Unity reports ready.
                InterstitialUnityAds.ShowUnityAds(MainActivity.this);
                startActivity(new Intent(MainActivity.this, NewsActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        FacebookAds.DestroyInterstitialAd();
        // Clearing the static field keeps it from holding this destroyed activity.
        InterstitialUnityAds.activity = null;
        super.onDestroy();
    }
}
