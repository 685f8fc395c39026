/*
 * Reacts to events of the Facebook interstitial held by the AdsManager. On dismissal it calls
 * loadAd on that same ad. Every other callback, errors included, does nothing, so a failed load is
 * not retried here.
 */
package com.logomaker.app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads the Facebook interstitial again once it is dismissed, so the next screen finds it ready.
 */
public class FacebookAdListener implements InterstitialAdListener {
    public final AdsManager adsManager;

    public FacebookAdListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adsManager.facebookInterstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
