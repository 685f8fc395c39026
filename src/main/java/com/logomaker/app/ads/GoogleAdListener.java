package com.logomaker.app.ads;

import c.d.b.a.a.c_2;
import c.d.b.a.a.e_2;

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
        adsManager.googleInterstitialAd.b(new e_2.a_2().a());
    }
}
