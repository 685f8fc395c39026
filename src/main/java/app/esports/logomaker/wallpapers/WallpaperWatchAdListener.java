/*
 * Answers the watch-ad button of a dialog for the wallpaper at position. It shows the first ready
 * ad of the WallpapersWorkin screen, in this order: rewarded, Google interstitial, Facebook
 * interstitial. It records the position in the static selectedWallpaper, which ShowWallpaper uses.
 * With the rewarded ad, ShowWallpaper is started here, and only once the reward has been earned;
 * with either interstitial, only the position is stored before the ad is shown. When no ad is
 * ready, it shows a toast and requests one ad.
 */
package app.esports.logomaker.wallpapers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.Galrifen.eSportsLogoMakerPro.WallPapersWorking.ShowWallpaper;
import com.Galrifen.eSportsLogoMakerPro.WallPapersWorking.WallpaperClickHandler;
import com.Galrifen.eSportsLogoMakerPro.WallPapersWorking.WallpapersWorkin;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Shows the first ready ad before a premium wallpaper opens: rewarded, then the Google
 * interstitial, then the Facebook one.
 */
public class WallpaperWatchAdListener implements DialogInterface.OnClickListener {

    public final WallpaperClickHandler handler;
    public final int position;

    public WallpaperWatchAdListener(WallpaperClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        final WallpapersWorkin wallpapers = handler.wallpapers;
        if (wallpapers.rewardedAd != null && wallpapers.rewardedAd.isLoaded()) {
            wallpapers.rewardedAd.show(wallpapers.activity, new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // adShown carries the reward to onRewardedAdClosed, which resets it so that
                    // the next rewarded ad starts unrewarded.
                    wallpapers.adShown = true;
                }

                @Override
                public void onRewardedAdClosed() {
                    // Without the reward, no wallpaper opens and another ad is requested.
                    if (wallpapers.adShown) {
                        wallpapers.adShown = false;
                        // The position is stored only after a reward, so an unrewarded close
                        // leaves the earlier selection as it was.
                        WallpapersWorkin.selectedWallpaper = position;
                        wallpapers.startActivity(new Intent(wallpapers, ShowWallpaper.class));
                    } else {
                        wallpapers.loadRewardedAd();
                    }
                }

                @Override
                public void onRewardedAdOpened() { }
            });
        } else if (wallpapers.googleInterstitial != null && wallpapers.googleInterstitial.isLoaded()) {
            // The interstitial's close callback opens ShowWallpaper.
            WallpapersWorkin.selectedWallpaper = position;
            wallpapers.googleInterstitial.show();
        } else if (wallpapers.interstitialAd != null && wallpapers.interstitialAd.isAdLoaded()) {
            WallpapersWorkin.selectedWallpaper = position;
            wallpapers.interstitialAd.show();
        } else {
            Toast.makeText(wallpapers, "Ad is not Loaded", Toast.LENGTH_SHORT).show();
            // Only one load is requested per click: the first ad that exists but is not loaded.
            // For example, with an unloaded rewarded ad, neither interstitial is reloaded, even if
            // both are also unloaded.
            if (wallpapers.rewardedAd != null && !wallpapers.rewardedAd.isLoaded()) {
                wallpapers.loadRewardedAd();
            } else if (wallpapers.googleInterstitial != null && !wallpapers.googleInterstitial.isLoaded()) {
                wallpapers.loadGoogleInterstitial();
            } else if (wallpapers.interstitialAd != null && !wallpapers.interstitialAd.isAdLoaded()) {
                wallpapers.loadFacebookInterstitial();
            }
        }
    }
}
