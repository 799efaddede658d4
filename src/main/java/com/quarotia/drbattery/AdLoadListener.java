package com.quarotia.drbattery;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the scan's interstitial if it loads only after the fix has finished.
 */
final class AdLoadListener extends AdListener {
	final CalibrationFragment fragment;

	AdLoadListener(CalibrationFragment callingFrg) {
		fragment = callingFrg;
	}

	@Override
	public final void onAdLoaded() {
		// Before the fix ends, FixAnimListener shows the ad itself once it finishes.
		if(fragment.resultReady){
			fragment.interstitialAd.show();
		}
	}
}
