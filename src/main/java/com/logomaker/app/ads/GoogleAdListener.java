package com.logomaker.app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads the Google interstitial again once it is closed, so the next screen finds it ready.
 */
public class GoogleAdListener extends AdListener {
    public final AdsManager adsManager;

    public GoogleAdListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdClosed() {
        adsManager.googleInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
