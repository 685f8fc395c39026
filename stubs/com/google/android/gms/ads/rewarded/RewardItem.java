// Stand-in for the Google Mobile Ads reward item (not served here).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
