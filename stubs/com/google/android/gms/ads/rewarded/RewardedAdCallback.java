// Stand-in for the Google Mobile Ads rewarded ad callback (not served here): no-ops.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onUserEarnedReward(RewardItem reward) {
    }

    public void onRewardedAdClosed() {
    }

    public void onRewardedAdOpened() {
    }
}
