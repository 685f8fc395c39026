// Stand-in for the Google Mobile Ads load error (not served here): never produced.
package com.google.android.gms.ads;

public class LoadAdError {
}
