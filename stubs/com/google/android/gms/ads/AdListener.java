// Stand-in for the ad SDK's AdListener, which is not served here. The stand-in ad service loads
// no ad, so it never calls onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
