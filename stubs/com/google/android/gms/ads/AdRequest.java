// Stand-in for the ad SDK's AdRequest, which is not served here. The stand-in ad service reaches
// no network, so no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
