// Stand-in for the Facebook Audience Network SDK's AbstractAdListener, which is not served here:
// every callback does nothing.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }
}
