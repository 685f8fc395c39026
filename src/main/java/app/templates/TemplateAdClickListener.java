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

/**
 * Dialog button that shows the first ready ad before a template opens. The three ad sources are
 * checked in a fixed order.
 */
public class TemplateAdClickListener implements DialogInterface.OnClickListener {

    public final TemplateClickHandler template;

    public final int templateIndex;

    public TemplateAdClickListener(TemplateClickHandler template, int templateIndex) {
        this.template = template;
        this.templateIndex = templateIndex;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Show an ad if it's ready
        if (template.mainTemplates.rewardedAd != null && template.mainTemplates.rewardedAd.isLoaded()) {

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
                    // Without isCreatingNew, no template opens and another ad is requested
                    // instead.
                    if (MainActivity.isCreatingNew) {
                        MainTemplates.templateIndex = templateIndex;
                        template.mainTemplates.startActivity(new Intent(template.mainTemplates, DrawingActivity.class));
                    } else {
                        MainTemplates.reloadRewardedAd(template.mainTemplates);
                    }}

                @Override
                public void onRewardedAdOpened() { }
            };
            template.mainTemplates.rewardedAd.show(template.mainTemplates.activity, rewardedAdListener);
        } else if (template.mainTemplates.googleInterstitial != null && template.mainTemplates.googleInterstitial.isLoaded()) {
            // The template is not opened here. Only templateIndex and isCreatingNew are set before
            // the ad is shown.
            MainTemplates.templateIndex = templateIndex;
            MainActivity.isCreatingNew = true;
            template.mainTemplates.googleInterstitial.show();
        }
        else if (template.mainTemplates.interstitialAd != null && template.mainTemplates.interstitialAd.isAdLoaded()) {
            MainTemplates.templateIndex = templateIndex;
            MainActivity.isCreatingNew = true;
            template.mainTemplates.interstitialAd.show();
        } else {
            // With no ad ready, no template opens. Only the first source that exists but is not
            // loaded gets a load request.
            Toast.makeText(template.mainTemplates, "Ad is not Loaded", Toast.LENGTH_SHORT).show();
            try {
                if (template.mainTemplates.rewardedAd!=null &&!template.mainTemplates.rewardedAd.isLoaded())
                {
                    template.mainTemplates.loadRewardedAd();
                }
                else if (template.mainTemplates.googleInterstitial!=null&&!template.mainTemplates.googleInterstitial.isLoaded()){
                    template.mainTemplates.loadGoogleInterstitial();
                }
                else if (template.mainTemplates.interstitialAd!=null&&!template.mainTemplates.interstitialAd.isAdLoaded())
                {
                    template.mainTemplates.loadFacebookInterstitial();
                }
            }
            catch (NullPointerException n){
                // A null met inside the load calls is logged and ignored.
                n.printStackTrace();
            }

        }
    }
}
