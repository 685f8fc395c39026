// Stand-in for the Google Mobile Ads rewarded load callback (not served here): no-ops.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }

    public void onRewardedAdLoaded() {
    }
}
