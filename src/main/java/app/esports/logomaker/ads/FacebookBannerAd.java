/*
 * Creates a Facebook banner of the 50-high size, using the placement id in the fbBanner string
 * resource, adds it to the layout passed in and starts its load.
 */
package app.esports.logomaker.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a Facebook banner into the given layout.
 */
public class FacebookBannerAd {
    public final Activity activity;
    public final RelativeLayout layout;

    public FacebookBannerAd(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void loadAd() {
        // Each call builds and adds another banner.
        AdView adView = new AdView(activity, activity.getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        adView.loadAd();
    }
}
