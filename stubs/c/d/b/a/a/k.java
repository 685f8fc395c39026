// Stand-in for the Google Mobile Ads InterstitialAd (not served here): loads at once, show just reports closed.
package c.d.b.a.a;

import android.content.Context;

public class k {
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(com.google.android.gms.ads.AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.e();
        }
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
