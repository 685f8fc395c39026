/*
 * Carries the context and the Google and Facebook interstitials that GoogleAdListener and
 * FacebookAdListener reload after each ad closes. The fields are final, so each listener keeps the
 * ads it was built with.
 */
package com.logomaker.app.ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the context and the home screen's two interstitials for their listeners.
 */
public class AdsManager {
    public final Context context;
    public final com.google.android.gms.ads.InterstitialAd googleInterstitialAd;
    public final InterstitialAd facebookInterstitialAd;

    public AdsManager(Context context, com.google.android.gms.ads.InterstitialAd googleInterstitialAd, InterstitialAd facebookInterstitialAd) {
        this.context = context;
        this.googleInterstitialAd = googleInterstitialAd;
        this.facebookInterstitialAd = facebookInterstitialAd;
    }
}
