// Stand-in for the ad SDK's InterstitialAd, which is not served here. It reaches no network, so
// no ad ever loads and the listener is never called; show() with nothing loaded does nothing, as
// the real SDK does.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Unlike the SDK, which throws if no ad unit ID was set first, this stub ignores the call.
     */
    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
