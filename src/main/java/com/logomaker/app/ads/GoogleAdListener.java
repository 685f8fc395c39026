package com.logomaker.app.ads;

import c.d.b.a.a.c_2;

import com.google.android.gms.ads.AdRequest;

/**
 * Loads the Google interstitial again once it is closed, so the next screen finds it ready.
 */
public class GoogleAdListener extends c_2 {
    public final AdsManager adsManager;

    public GoogleAdListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void a() {
        adsManager.googleInterstitialAd.b(new AdRequest.Builder().build());
    }
}
