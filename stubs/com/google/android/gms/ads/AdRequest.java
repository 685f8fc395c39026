// Stand-in for the Google Mobile Ads AdRequest (not served here): carries nothing; the
// interstitial stand-in takes it as a request too.
package com.google.android.gms.ads;

public class AdRequest extends c.d.b.a.a.e_2 {

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
