// Stand-in for the Google Mobile Ads AdRequest (not served here): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
