// Stand-in for the Google Mobile Ads RewardedAd (not served here): loads at once, show gives the reward then closes.
package c.d.b.a.a.c0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class b_2 {
    private boolean loaded;

    public b_2(Context context, String adUnitId) {
    }

    public boolean a() {
        return loaded;
    }

    public void b(AdRequest request, d_2 callback) {
        loaded = true;
        if (callback != null) {
            callback.b();
        }
    }

    public void c(Activity activity, c_2 callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (callback != null) {
            callback.c(new a_2());
            callback.a();
        }
    }
}
