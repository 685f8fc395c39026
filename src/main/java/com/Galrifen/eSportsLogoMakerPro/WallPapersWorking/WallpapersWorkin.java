/*
 * Shows a grid of wallpapers whose list is downloaded by WallpaperListLoader. On creation it also
 * sets up a banner, a Facebook interstitial, a Google interstitial and a Google rewarded ad.
 * WallpaperTouchListener sends a completed tap on an item down one of two paths. Positions in a
 * fixed list get a dialog asking the user to watch a video, which hands the position to
 * WallpaperWatchAdListener. Every other position is stored in the static selectedWallpaper, and
 * ShowWallpaper opens at once. Closing either interstitial reloads it and opens ShowWallpaper.
 */
package com.Galrifen.eSportsLogoMakerPro.WallPapersWorking;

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

import androidx.appcompat.app.AppCompatActivity;

import app.esports.logomaker.ads.FacebookBannerAd;
import app.esports.logomaker.wallpapers.WallpaperListLoader;
import app.esports.logomaker.wallpapers.WallpaperNoAdListener;
import app.esports.logomaker.wallpapers.WallpaperWatchAdListener;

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

public class WallpapersWorkin extends AppCompatActivity {

    public RecyclerView gridView;
    /**
     * Static and shared by every instance, so the last value written wins. ShowWallpaper reads it
     * as the wallpaper to show, and WallpaperSliding reads it as its starting page.
     */
    public static int selectedWallpaper;
    public String dataUrl = "http://content.example/demo/apps/EsportsLogoMaker/PremiumWallpapers/PremiumWallpapers.txt";
    public Activity activity = this;

    //Loader
    public WallpaperListLoader wallpaperLoader;

    // Ads
    public boolean adShown = false;

    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    public RewardedAd rewardedAd;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // A permit-everything thread policy is installed before the layout and loader run.
        // StrictMode therefore reports nothing for main-thread disk or network access on this
        // screen.
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.wallpapers_working);



        gridView = findViewById(R.id.grid);


        RelativeLayout fbAdLayout = findViewById(R.id.fbAdLayout);
        FacebookBannerAd fbAd = new FacebookBannerAd(activity,fbAdLayout);
        fbAd.loadAd();


        //Load Ads
        // Load Facebook Interstitial
        interstitialAd = new InterstitialAd(this, getString(R.string.fbWallpapersInterstitial));
        // interstitialAd must exist before this call, because loadFacebookInterstitial calls
        // loadAd on it directly.
        loadFacebookInterstitial();

        //Load Google Rewarded
        loadRewardedAd();

        //Load Google Interstitial
        loadGoogleInterstitial();



        // The application context serves only the gesture detector. Dialogs and navigation go
        // through the activity held by WallpaperClickHandler.
        gridView.addOnItemTouchListener(new WallpaperTouchListener(getApplicationContext(), gridView, new WallpaperClickHandler(this)));

        //Data Loading Stuff

        wallpaperLoader = new WallpaperListLoader(this,gridView,findViewById(R.id.main_networkProbLay),findViewById(R.id.main_progress_circular),findViewById(R.id.main_networkIssueHolderImage),findViewById(R.id.main_btnLogosRefresh));
        wallpaperLoader.url = dataUrl;
        wallpaperLoader.nameKey ="name";
        // The source and the name key are set on the loader's public fields before load() is
        // called.
        wallpaperLoader.load();







    }

    /**
     * Each call replaces rewardedAd with a new object for the googleRewardedAd unit. The callbacks
     * are empty, so a failed load is neither reported nor retried.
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
     * Creates the Google interstitial for the wallpapers unit and starts its first load. The
     * listener attached afterwards handles closing.
     */
    public final void loadGoogleInterstitial(){

        // Prepare an Interstitial Ad Listener
        googleInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        googleInterstitial.setAdUnitId(getString(R.string.googleWallpapersInterstitial));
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
                // Reloaded before leaving, because a Google interstitial can be shown only once
                // per load.
                googleInterstitial.loadAd(new AdRequest.Builder().build());
                // ShowWallpaper opens with whatever index selectedWallpaper holds at the moment
                // the ad closes.
                startActivity(new Intent(WallpapersWorkin.this ,ShowWallpaper.class));

            }

            @Override
            public void g() {}

            @Override
            public void m() {}
        });

    }


    /**
     * The listener is kept in a field so the reload in onInterstitialDismissed can pass the same
     * callbacks to every later load.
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
                // Like the Google path, the ad is reloaded first and then ShowWallpaper is started
                // with the current selectedWallpaper.
                startActivity(new Intent(WallpapersWorkin.this ,ShowWallpaper.class));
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

        // This is the first load; later loads come only from onInterstitialDismissed.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

    }








    /**
     * Inner class tied to an enclosing WallpapersWorkin. It turns a completed single tap on a grid
     * item into either the watch-ad dialog or a direct jump to ShowWallpaper.
     */
    public class WallpaperTouchListener implements RecyclerView.OnItemTouchListener {

        public GestureDetector gestureDetector;
        public ItemClickListener listener;

        public WallpaperTouchListener(Context context, final RecyclerView recyclerView, ItemClickListener listener){
            this.listener = listener;
            // onTouchEvent returns true only when a tap is released, since only onSingleTapUp
            // returns true. A release after a long press returns false and opens nothing.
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
         * Always returns false, so the grid keeps the touch stream and can still scroll, and this
         * class's onTouchEvent is never called.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX() , e.getY());
            // Because of the && order, the detector only receives events that land over a child
            // while a listener exists.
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

                // ItemClickListener is empty, so the listener must be a WallpaperClickHandler to
                // reach the activity; any other type throws a ClassCastException here.
                WallpaperClickHandler handler = (WallpaperClickHandler) listener;
                // Premium wallpapers are unlocked by watching a rewarded video
                if (     pos == 1 ||pos == 3 ||pos == 5 ||pos == 9 ||pos == 14 ||pos == 21 ||pos == 25 ||pos == 29 ||pos == 43 ||pos == 51 ||pos == 59
                        ||pos == 67 ||pos == 75 ||pos == 84 ||pos == 91 ||pos == 99 ||pos == 105 ||pos == 113 ||pos == 121 ||pos == 129 ||pos == 135
                        ||pos == 144 ||pos == 150 ||pos == 156 ||pos == 162 ||pos == 165 ||pos == 171 ||pos == 176 ||pos == 181 ||pos == 186 ||pos == 189
                        ||pos == 17 ||pos == 34 ||pos == 39 ||pos == 55 ||pos == 86
                        ||pos == 191 ||pos == 195 ||pos == 199 ||pos == 205
                        ||pos == 211 || pos == 216 || pos == 222 || pos == 227 || pos == 235 || pos == 241 || pos == 246 || pos == 252 || pos == 259 || pos == 264
                        || pos == 269 || pos == 275 || pos == 281 || pos == 288 || pos == 295 ||pos == 301 || pos == 309 || pos == 315 || pos == 321  || pos == 327
                        || pos == 335 ||pos == 341 || pos == 347 || pos == 354 || pos == 360 ||pos == 366 || pos == 373 || pos == 379 || pos == 385 || pos == 391
                        || pos == 397 ||pos == 401 ||pos == 405 || pos == 411 ||pos == 416|| pos == 420 || pos == 426 || pos == 432 || pos == 439 ||pos == 445
                        ||pos == 451 ||pos == 456 || pos == 460 || pos == 465 ||pos == 470 || pos == 476 || pos == 481 || pos == 485 || pos == 490 ||pos == 495
                        || pos == 499) {

                    // Reached only for the listed positions, for example 3 or 499, while 4 or 500
                    // take the else branch. No position above 499 is listed, so every such
                    // position opens directly.
                    AlertDialog.Builder builder = new AlertDialog.Builder(handler.wallpapers);
                    builder.setTitle("Watch Ad");
                    builder.setMessage("Watch a video to unlock this Template." );


                    builder.setNegativeButton("No", new WallpaperNoAdListener(handler));

                    // selectedWallpaper is not updated on this path; the position travels only
                    // inside WallpaperWatchAdListener.
                    builder.setPositiveButton("Watch Ad", new WallpaperWatchAdListener(handler,pos));
                    builder.show();


                }else {
                    // Stored before ShowWallpaper starts, because it reads this index in onCreate.
                    // Tapping position 4 shows the entry at index 4 of WallpaperData.wallpapers.
                    selectedWallpaper = pos;
                    handler.wallpapers.startActivity(new Intent(handler.wallpapers ,ShowWallpaper.class));
                }

                return false;
            }
            return false;
        }

        /**
         * Only called when onInterceptTouchEvent returns true, which never happens here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        /**
         * Left empty, so a child's request to stop interception has no effect here.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }

    /**
     * Declares no methods. It only types the listener field, and the touch listener casts to the
     * concrete handler.
     */
    public interface ItemClickListener{

    }


}
