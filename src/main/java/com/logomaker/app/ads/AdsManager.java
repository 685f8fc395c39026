package com.logomaker.app.ads;

import android.content.Context;

import c.d.b.a.a.k;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the context and the home screen's two interstitials for their listeners.
 */
public class AdsManager {
    public final Context context;
    public final k googleInterstitialAd;
    public final InterstitialAd facebookInterstitialAd;

    public AdsManager(Context context, k googleInterstitialAd, InterstitialAd facebookInterstitialAd) {
        this.context = context;
        this.googleInterstitialAd = googleInterstitialAd;
        this.facebookInterstitialAd = facebookInterstitialAd;
    }
}
