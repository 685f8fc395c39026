// Stand-in for the Google Mobile Ads listener (not served here): all callbacks are no-ops.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void f() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void g() {
    }

    public void m() {
    }
}
