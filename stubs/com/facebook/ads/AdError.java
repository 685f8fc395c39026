// Stand-in for the Facebook Audience Network AdError (not served here): never produced.
package com.facebook.ads;

public class AdError {
}
