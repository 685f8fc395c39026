/*
 * Shows a grid of templates whose list is downloaded by TemplateLoader. On creation it also sets
 * up a banner, a Facebook interstitial, a Google interstitial and a Google rewarded ad.
 * TemplateTouchListener turns a completed tap on a grid item into a dialog that asks the user to
 * watch a video, and it hands the tapped position to TemplateAdClickListener. When either
 * interstitial is closed, it is loaded again and DrawingActivity is started. TemplateClickHandler
 * carries this activity to the touch listener and to the dialog button listeners.
 */
package com.Galrifen.eSportsLogoMakerPro.TemplatesWorking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.templates.TemplateAdClickListener;
import app.templates.TemplateDismissListener;
import app.templates.TemplateLoader;

import androidx.appcompat.app.AppCompatActivity;

import app.esports.logomaker.ads.FacebookBannerAd;

import com.Galrifen.eSportsLogoMakerPro.Canvas.DrawingActivity;
import com.Galrifen.eSportsLogoMakerPro.MainActivity;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MainTemplates extends AppCompatActivity {
    public RecyclerView gridView;
    public static int templateIndex;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    /**
     * Source of the template list. It is copied into the loader before load() runs.
     */
    public String dataUrl = "http://content.example/demo/apps/EsportsLogoMaker/PremiumTemplates/PremiumTemplates.txt";
    public TemplateLoader templateLoader;
    /**
     * The activity itself, captured when the object is constructed; it is the host for the banner
     * ad.
     */
    public Activity activity = this;
    //Ads Stuff
    public RewardedAd rewardedAd;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A thread policy that permits everything is installed before any layout or loading work.
        // StrictMode therefore reports nothing for disk or network access that this screen does on
        // the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.main_templates);



        gridView = findViewById(R.id.grid);

        RelativeLayout fbAdLayout = findViewById(R.id.fbAdLayout);
        FacebookBannerAd fbAd = new FacebookBannerAd(activity,fbAdLayout);
        // The banner fills fbAdLayout, so main_templates must contain that view, or the banner
        // gets a null container.
        fbAd.loadAd();

        //Load Ads
        // Load Facebook Interstitial
        interstitialAd = new InterstitialAd(this, getString(R.string.fbTemplatesInterstitial));
        // interstitialAd is created on the line above this call. loadFacebookInterstitial calls
        // loadAd on it directly and would throw a NullPointerException if the order were swapped.
        loadFacebookInterstitial();

        //Load Google Rewarded
        MainActivity.isCreatingNew = false;
        loadRewardedAd();

        //Load Google Interstitial
        loadGoogleInterstitial();

        // The application context is used only by the gesture detector. The dialogs are built from
        // the activity held in TemplateClickHandler instead.
        gridView.addOnItemTouchListener(new TemplateTouchListener(getApplicationContext(), gridView, new TemplateClickHandler(this)));

        //Data Loading Stuff


        templateLoader = new TemplateLoader(this,gridView,findViewById(R.id.main_networkProbLay),findViewById(R.id.main_progress_circular),findViewById(R.id.main_networkIssueHolderImage),findViewById(R.id.main_btnLogosRefresh));
        // The source and the name key are written to the loader's public fields before load() is
        // called.
        templateLoader.url = dataUrl;
        templateLoader.nameKey ="name";
        templateLoader.load();


    }

    /**
     * Static helper that starts a fresh rewarded-ad load on the given screen, replacing that
     * screen's rewardedAd field.
     */
    public static void reloadRewardedAd(MainTemplates templates) {
        templates.loadRewardedAd();
    }

    /**
     * Each call creates a new RewardedAd for the googleRewardedAd unit and drops the earlier
     * object. Both callbacks are empty, so a failed load is not retried here, and rewardedAd is
     * left pointing at an ad that never loaded.
     */
    public final void loadRewardedAd() {

        rewardedAd = new RewardedAd(this, getString(R.string.googleRewardedAd));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onRewardedAdLoaded() {}
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Creates the Google interstitial for the templates unit and starts its first load. The
     * listener attached after the load handles closing. Nothing in this class shows the ad.
     */
    public final void loadGoogleInterstitial(){


        // Prepare an Interstitial Ad Listener
        googleInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        googleInterstitial.setAdUnitId(getString(R.string.googleTemplatesInterstitial));
        googleInterstitial.loadAd(new AdRequest.Builder().build());
        googleInterstitial.setAdListener(new AdListener() {
            @Override
            public void f() {}

            @Override
            public void e() {}

            @Override
            public void onAdFailedToLoad(int errorCode) {}

            @Override
            public void onAdClosed() {
                // The ad is reloaded before leaving, because a Google interstitial can be shown
                // only once per load. The next visit to this screen then has a fresh ad coming.
                googleInterstitial.loadAd(new AdRequest.Builder().build());
                // The editor opens only when the ad is closed. If the ad is never shown, this path
                // never runs.
                startActivity(new Intent(MainTemplates.this ,DrawingActivity.class));

            }

            @Override
            public void g() {}

            @Override
            public void m() {}
        });



    }








    /**
     * Builds the listener once and keeps it in a field, then starts the first load with it.
     * interstitialAd must already exist when this is called.
     */
    public final void loadFacebookInterstitial() {
        // Create listeners for the Interstitial Ad
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                // The reload on the line above passes interstitialListener again, so every later
                // load reports to these same callbacks. Only after that is the editor started.
                startActivity(new Intent(MainTemplates.this,DrawingActivity.class));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

        };

        // This is the first load; every later load is started from onInterstitialDismissed.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }


    /**
     * Inner class, so it can only be created with an enclosing MainTemplates instance. It turns a
     * completed single tap on a grid item into the watch-ad dialog.
     */
    public class TemplateTouchListener implements RecyclerView.OnItemTouchListener {

        public GestureDetector gestureDetector;
        public MainTemplates.ItemClickListener listener;

        public TemplateTouchListener(Context context, final RecyclerView recyclerView, MainTemplates.ItemClickListener listener){
            this.listener = listener;
            // The detector's onTouchEvent returns true only when a tap is released, because
            // onSingleTapUp returns true and the default down and scroll callbacks return false. A
            // press held long enough to count as a long press returns false on release, so it
            // opens nothing.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(),e.getY());
                }
            });

        }




        /**
         * Always returns false. The grid therefore keeps receiving the touch stream and can still
         * scroll, and this class's onTouchEvent is never called.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX() , e.getY());
            // Because of the && order, the detector only sees events that land over a child while
            // a listener exists. A press that starts in a gap between items is never fed to it.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)){
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
                int pos;
                if (holder != null) {
                    pos = holder.getAdapterPosition();
                } else {
                    // NO_POSITION tells that the touched view has no view holder
                    pos = RecyclerView.NO_POSITION;
                }
                if (pos == RecyclerView.NO_POSITION) {
                    // No position to open, e.g. while the grid's data is being refreshed.
                    return false;
                }
                // Every template is unlocked by watching a rewarded video
                TemplateClickHandler handler = (TemplateClickHandler) listener;
                // ItemClickListener declares nothing, so the listener is cast to
                // TemplateClickHandler to reach the activity. Any other implementation would throw
                // a ClassCastException here. The dialog needs that activity, because a dialog
                // window cannot be shown from the application context.
                AlertDialog.Builder builder = new AlertDialog.Builder(handler.mainTemplates);
                builder.setTitle("Watch Ad");
                builder.setMessage("Watch a video to unlock this Template.");
                builder.setNegativeButton("No", new TemplateDismissListener(handler));
                // pos is passed on unchanged.
                builder.setPositiveButton("Watch Ad", new TemplateAdClickListener(handler, pos));
                // No position skips this dialog; a tap on an item leads to nothing else here.
                builder.show();
            }
            return false;
        }

        /**
         * Only called after onInterceptTouchEvent returns true, which never happens in this class.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        /**
         * Left empty, so requests from child views to stop interception do not change this
         * listener.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    /**
     * Declares no methods. It only types the listener field, and callers cast to the concrete
     * handler to reach its activity.
     */
    public interface ItemClickListener{

    }
}
