/*
 * Serves as the home screen. onCreate sets up the interstitial ads that other screens show later,
 * and the public methods that take a View are click handlers that open dialogs, the paid-app
 * panel, store pages or other activities. The two static interstitial fields are shared state:
 * SaveWork and ShareActivity read them and show an ad only when it has finished loading, so they
 * rely on onCreate here having run first. Wiring for the how-to-use dialog is handed to helper and
 * listener classes, while store links are built as ACTION_VIEW intents.
 */
package com.Galrifen.eSportsLogoMakerPro;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Galrifen.eSportsLogoMakerPro.Canvas.DrawingActivity;
import com.Galrifen.eSportsLogoMakerPro.SaveWork.SaveWork;
import com.Galrifen.eSportsLogoMakerPro.TemplatesWorking.MainTemplates;
import com.Galrifen.eSportsLogoMakerPro.WallPapersWorking.WallpapersWorkin;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.logomaker.app.HowToUseHelper;
import com.logomaker.app.HowToUseNoListener;
import com.logomaker.app.HowToUseYesListener;
import com.logomaker.app.ads.AdsManager;
import com.logomaker.app.ads.FacebookAdListener;
import com.logomaker.app.ads.GoogleAdListener;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity instance; createWorking resets it to false before
     * opening the drawing screen.
     */
    public static boolean isCreatingNew = false;
    /**
     * Set in onCreate and read by other activities, which check for null and a finished load
     * before calling show.
     */
    public static InterstitialAd facebookInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd googleInterstitialAd;
    /**
     * Kept as a field so Premium can hide it while the paid panel is open, and the panel's close
     * button can show it again.
     */
    public Button howToUseButton;

    /**
     * Builds a custom dialog from the how_to_use layout. The yes listener is given the dialog
     * itself, while the no listener gets only the helper.
     */
    public void HowToUseApp(View v) {
        HowToUseHelper helper = new HowToUseHelper(v.getContext());
        Dialog howToUseDialog = new Dialog(helper.context);
        howToUseDialog.setContentView(R.layout.how_to_use);
        TextView noButton = howToUseDialog.findViewById(R.id.unSaveNo);
        TextView yesButton = howToUseDialog.findViewById(R.id.unSaveYes);
        yesButton.setOnClickListener(new HowToUseYesListener(helper, howToUseDialog));
        noButton.setOnClickListener(new HowToUseNoListener(helper));
        // Touching outside does not dismiss the dialog, so the two text buttons are the intended
        // way out.
        howToUseDialog.setCanceledOnTouchOutside(false);
        howToUseDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The dialog spans the full width and its height fits its content; with the transparent
        // background set next, only the layout's own drawing shows.
        howToUseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        howToUseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        howToUseDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Google and Facebook interstitial ads initialize.
        MainActivity.googleInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The Facebook ad takes its placement id from resources at construction, while the Google
        // ad gets its unit id later through its manager.
        MainActivity.facebookInterstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitial));
        // Load a new advertisement
        AdsManager facebookAdsManager = new AdsManager(this, MainActivity.googleInterstitialAd, MainActivity.facebookInterstitialAd);
        facebookAdsManager.facebookInterstitialAd.setAdListener(new FacebookAdListener(facebookAdsManager));
        facebookAdsManager.facebookInterstitialAd.loadAd();
        AdsManager googleAdsManager = new AdsManager(this, MainActivity.googleInterstitialAd, MainActivity.facebookInterstitialAd);
        // The Google ad needs its unit id set before loadAd; its listener is attached only after
        // the load request has been issued.
        googleAdsManager.googleInterstitialAd.setAdUnitId(googleAdsManager.context.getString(R.string.googleInterstitial));
        googleAdsManager.googleInterstitialAd.loadAd(new AdRequest.Builder().build());
        googleAdsManager.googleInterstitialAd.setAdListener(new GoogleAdListener(googleAdsManager));

        howToUseButton = findViewById(R.id.htu);

        // Requesting permissions
        Dexter.withActivity(this).withPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

            }
        }).check();
    }

    public void rateUsWorking(View v) {
        // Builds the store page link from this app's own package name, so the link follows
        // whatever id the app is installed under.
        Intent rateUs = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(rateUs);
    }

    public void Disclaimer(View v) {
        AlertDialog.Builder disclaimerAlert = new AlertDialog.Builder(this);
        disclaimerAlert.setTitle("Disclaimer");
        disclaimerAlert.setMessage("All the wallpapers in this app are collected from various resources available on internet through search engines like that. If you find any of the wallpapers originally belong to you, if you don't want to display them please do Contact us. Please consider the fact that we do not intentionally distributing your work. We always respect your work for creating and produce those wonderful wallpapers.");
        // Because it is cancelable, Back or an outside tap closes the dialog as well as the single
        // Accept button.
        disclaimerAlert.setCancelable(true);
        disclaimerAlert.setNeutralButton("Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        disclaimerAlert.show();
    }

    public void Premium(View v) {
        // The how-to-use button and the paid panel swap visibility, so only one of them is shown
        // at a time.
        howToUseButton.setVisibility(View.GONE);
        final RelativeLayout paidLayout = findViewById(R.id.paidLayout);
        paidLayout.setVisibility(View.VISIBLE);

        final ImageView getOnPlayStoreButton = findViewById(R.id.getOnGooglePlayStore);
        Button closeButton = findViewById(R.id.closeGetOnGooglePlayStore);

        // Listeners are set again on every call. Each new one replaces the previous one, so
        // repeated taps do not stack handlers.
        getOnPlayStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed store page for another package rather than this app's own id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.logomakerfree")));
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paidLayout.setVisibility(View.GONE);
                howToUseButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public void goPremium(View v) {
        // Opens the template browser screen.
        startActivity(new Intent(MainActivity.this, MainTemplates.class));
    }

    public void moreAppsWorking(View v) {
        // Opens the developer's listing page on the store.
        Intent moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(moreApps);
    }

    public void WallPaper(View v) {
        startActivity(new Intent(MainActivity.this, WallpapersWorkin.class));
    }

    public void createWorking(View v) {
        // Clears the shared flag before launching the drawing screen, so a value left over from an
        // earlier flow does not carry over.
        MainActivity.isCreatingNew = false;
        startActivity(new Intent(this, DrawingActivity.class));
    }

    public void savedWorking(View v) {
        startActivity(new Intent(MainActivity.this, SaveWork.class));
    }
}
