/*
 * Robolectric tests that start MainActivity with each ad service set in Configs. They check that
 * the chosen interstitial loads at start, is shown by the news button, and is replaced by a fresh
 * load. The tests share static state (Configs and the ad classes' static interstitials), which
 * tearDown puts back. The ad SDK classes report loads on the main looper after the call returns,
 * so each check on a load first idles the looper.
 */
package com.example.r10lion;

import static android.os.Looper.getMainLooper;
import static com.example.r10lion.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.r10lion.Ads.AdmobAds.AwoInterstitialAds;
import com.example.r10lion.Ads.FacebookAds.FacebookAds;
import com.example.r10lion.Ads.MainAdsManager;
import com.example.r10lion.Configs.Configs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // NewsActivity fetches the news as it opens: no server listens here.
        Configs.NEWS_URL = "http://localhost:1/andro/andro.php";
    }

    @After
    public void tearDown() {
        // Tests change these static settings, so each one is put back to AdMob with interstitials
        // on before the next test.
        Configs.AD_SERVICE = "admob";
        Configs.SHOW_INTERSTITIAL = true;
    }

    private static ActivityController<MainActivity> start(String service) {
        Configs.AD_SERVICE = service;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the posted load callbacks, so the interstitial reports loaded before the start
        // returns.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void networkIsChosenByTheFirstWordFound() {
        assertEquals(0, MainAdsManager.CheckAdService("admob"));
        assertEquals(1, MainAdsManager.CheckAdService("unity"));
        assertEquals(2, MainAdsManager.CheckAdService("facebook"));
        // The expected 0 shows that AdMob wins even though "facebook" comes first in the string,
        // so the order of the checks decides and not the word's position.
        assertEquals(0, MainAdsManager.CheckAdService("facebook,admob"));
        // Any word that names no network maps to 3.
        assertEquals(3, MainAdsManager.CheckAdService("none"));
    }

    @Test
    public void admobLoadsAtStartShowsInNewsAndLoadsAFreshOneOnClose() throws Exception {
        MainActivity main = start("admob").get();
        com.google.android.gms.ads.InterstitialAd first = AwoInterstitialAds.interstitialAd;
        assertTrue(first.isLoaded());

        // Showing uses the ad up, and its close starts a new load, which only reports after the
        // next idle.
        tap(main, main.findViewById(R.id.btn_news));
        assertFalse(first.isLoaded());
        shadowOf(getMainLooper()).idle();
        // A fresh InterstitialAd object is made, not the old one reloaded.
        assertNotSame(first, AwoInterstitialAds.interstitialAd);
        assertTrue(AwoInterstitialAds.interstitialAd.isLoaded());
    }

    @Test
    public void admobWithInterstitialsOffLoadsNothing() {
        Configs.SHOW_INTERSTITIAL = false;
        // Cleared first, so a null afterwards proves this start made no ad rather than hiding one
        // left by an earlier test.
        AwoInterstitialAds.interstitialAd = null;
        start("admob");
        assertNull(AwoInterstitialAds.interstitialAd);
    }

    @Test
    public void admobErrorCodesNameZeroToThreeAndNumberTheRest() {
        String[] names = {"INTERNAL_ERROR", "INVALID_REQUEST", "NETWORK_ERROR", "NO_FILL"};
        for (int code = 0; code < names.length; code++) {
            // For example, code 2 must end in "2 - ERROR_CODE_NETWORK_ERROR"; only the ending is
            // checked.
            assertTrue(AwoInterstitialAds.AdmobErrorCode(code).endsWith(code + " - ERROR_CODE_" + names[code]));
        }
        assertEquals("Hata Kodu: 4", AwoInterstitialAds.AdmobErrorCode(4));
    }

    @Test
    public void facebookLoadsAtStartShowsInNewsLoadsAFreshOneAndIsDestroyedWithTheStart() throws Exception {
        ActivityController<MainActivity> controller = start("facebook");
        MainActivity main = controller.get();
        com.facebook.ads.InterstitialAd first = FacebookAds.interstitialAd;
        assertTrue(first.isAdLoaded());

        tap(main, main.findViewById(R.id.btn_news));
        assertFalse(first.isAdLoaded());
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, FacebookAds.interstitialAd);
        assertTrue(FacebookAds.interstitialAd.isAdLoaded());

        // destroy() runs onDestroy, whose DestroyInterstitialAd leaves the current ad unloaded.
        controller.destroy();
        assertFalse(FacebookAds.interstitialAd.isAdLoaded());
    }

    @Test
    public void unityShowsFromTheNewsButtonOnlyWhenChosenAndReady() {
        MainActivity admob = start("admob").get();
        // performClick rather than tap, since only the ad side of the click matters and
        // NewsActivity need not be built.
        admob.findViewById(R.id.btn_news).performClick();
        assertTrue(ShadowLog.getLogsForTag("BAWKAL Unity int start").isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());

        Configs.AD_SERVICE = "unity";
        // Only create() runs and the looper is not idled, so Unity's posted ready report has not
        // arrived, and the click toasts "Wait!".
        MainActivity early = Robolectric.buildActivity(MainActivity.class).create().get();
        early.findViewById(R.id.btn_news).performClick();
        assertEquals("Wait!", ShadowToast.getTextOfLatestToast());

        MainActivity unity = start("unity").get();
        unity.findViewById(R.id.btn_news).performClick();
        // Unity's show reports start and then finish COMPLETED, and each report lands in the log
        // under these tags.
        assertEquals(1, ShadowLog.getLogsForTag("BAWKAL Unity int start").size());
        assertTrue(ShadowLog.getLogsForTag("BAWKAL Unity int finis").get(0).msg.contains("COMPLETED"));
    }
}
