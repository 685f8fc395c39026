/*
 * Handles the dialog button that unlocks a template behind an ad. It tries the rewarded ad first,
 * then the Google interstitial, then the other interstitial, and uses the first one that is
 * loaded. The chosen template is passed on only through the static fields
 * MainTemplates.templateIndex and MainActivity.isCreatingNew. If no ad is ready, it shows a toast
 * and starts loading one instead of opening the template.
 */
package app.templates;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.Galrifen.eSportsLogoMakerPro.Canvas.DrawingActivity;
import com.Galrifen.eSportsLogoMakerPro.MainActivity;
import com.Galrifen.eSportsLogoMakerPro.TemplatesWorking.MainTemplates;
import com.Galrifen.eSportsLogoMakerPro.TemplatesWorking.TemplateClickHandler;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class TemplateAdClickListener implements DialogInterface.OnClickListener {

    public final TemplateClickHandler handler;

    /**
     * Position of the tapped template; it is copied into MainTemplates.templateIndex only once an
     * ad path is taken.
     */
    public final int templateIndex;

    public TemplateAdClickListener(TemplateClickHandler handler, int templateIndex) {
        this.handler = handler;
        this.templateIndex = templateIndex;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismissed first, so the dialog is gone before an ad covers the screen or the toast
        // appears.
        dialogInterface.dismiss();
        // Show an ad if it's ready
        if (handler.mainTemplates.rewardedAd != null && handler.mainTemplates.rewardedAd.isLoaded()) {

            RewardedAdCallback rewardedAdListener = new RewardedAdCallback()
            {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // This callback only records the choice. onRewardedAdClosed() below opens
                    // DrawingActivity only when isCreatingNew is set.
                    MainTemplates.templateIndex = templateIndex;
                    MainActivity.isCreatingNew = true;
                }

                @Override
                public void onRewardedAdClosed() {
                    if (MainActivity.isCreatingNew) {
                        MainTemplates.templateIndex = templateIndex;
                        handler.mainTemplates.startActivity(new Intent(handler.mainTemplates, DrawingActivity.class));
                    } else {
                        // If the ad closes without the flag set, the template stays closed and a
                        // new rewarded ad is requested for the next attempt.
                        MainTemplates.reloadRewardedAd(handler.mainTemplates);
                    }}

                @Override
                public void onRewardedAdOpened() { }
            };
            handler.mainTemplates.rewardedAd.show(handler.mainTemplates.activity, rewardedAdListener);
        } else if (handler.mainTemplates.googleInterstitial != null && handler.mainTemplates.googleInterstitial.isLoaded()) {
            // On both interstitial paths, the index and flag are stored before show(). Unlike the
            // rewarded path, this listener opens no activity itself here.
            MainTemplates.templateIndex = templateIndex;
            MainActivity.isCreatingNew = true;
            handler.mainTemplates.googleInterstitial.show();
        }
        else if (handler.mainTemplates.interstitialAd != null && handler.mainTemplates.interstitialAd.isAdLoaded()) {
            MainTemplates.templateIndex = templateIndex;
            MainActivity.isCreatingNew = true;
            handler.mainTemplates.interstitialAd.show();
        } else {
            Toast.makeText(handler.mainTemplates, "Ad is not Loaded", Toast.LENGTH_SHORT).show();
            // Only the first ad object that exists and is not loaded is asked to load. Null
            // objects are skipped, so if all three are null nothing is requested.
            try {
                if (handler.mainTemplates.rewardedAd!=null &&!handler.mainTemplates.rewardedAd.isLoaded())
                {
                    handler.mainTemplates.loadRewardedAd();
                }
                else if (handler.mainTemplates.googleInterstitial!=null&&!handler.mainTemplates.googleInterstitial.isLoaded()){
                    handler.mainTemplates.loadGoogleInterstitial();
                }
                else if (handler.mainTemplates.interstitialAd!=null&&!handler.mainTemplates.interstitialAd.isAdLoaded())
                {
                    handler.mainTemplates.loadFacebookInterstitial();
                }
            }
            catch (NullPointerException n){
                n.printStackTrace();
            }

        }
    }
}
