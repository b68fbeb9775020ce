/*
 * Holds shared static settings: ad identifiers for several ad networks, which network is in use,
 * switches for test mode and interstitial ads, an exit value and a news URL.
 */
package com.example.r10lion.Configs;

public class Configs {
    /**
     * Has no initializer, so it starts as false until code sets it.
     */
    public static boolean TEST_MODE;
    public static final String APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * Unlike APP_ID, this and the fields below are not final and can be reassigned at runtime.
     */
    public static String INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static int KEY_EXIT = 2;
    public static boolean SHOW_INTERSTITIAL = true;
    public static String GAME_ID = "YOUR_GAME_ID";
    public static String PLACEMENT_ID_INTERSTITIAL = "c7g";
    public static String FACEBOOK_INTERSTITIAL_ID = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    /**
     * The ad network that MainActivity puts in firebaseValue: "admob", "unity" or "facebook".
     */
    public static String AD_SERVICE = "admob";
    public static String NEWS_URL = "https://api.example/andro/andro.php";
}
