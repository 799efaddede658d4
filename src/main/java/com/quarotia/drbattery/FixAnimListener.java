/*
 * Runs the fix one icon per animation. At the start of each animation the icon at
 * sequence[sequenceIndex] shows the checking image; at the end it turns healthy, the index
 * advances and startFixing runs the next one. After the last entry the listener stores fixedBefore
 * under "key1", clears calibrating, restores the button text, sets resultReady and shows the
 * interstitial.
 */
package com.quarotia.drbattery;

import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.battery.replife.R;
import com.nineoldandroids.animation.Animator;

/**
 * Fixes the icons in the fragment's sequence one after another, from sequenceIndex on.
 */
final class FixAnimListener implements Animator.AnimatorListener {

	final CalibrationFragment fragment;

	FixAnimListener(CalibrationFragment callingFrg) {
		fragment = callingFrg;
	}

	private ImageView currentIcon() {
		// Sequence entries are positions into icons, not the icons themselves.
		return (ImageView) fragment.icons.get((int) fragment.sequence.get(fragment.sequenceIndex));
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		currentIcon().setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.checking_icon));
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		currentIcon().setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.healthy_icon));
		fragment.sequenceIndex++;
		// The check comes after the increment: with 13 entries, the end of entry 12 takes the
		// index to 13 and falls through to the finishing steps.
		if(fragment.sequenceIndex < fragment.sequence.size()){
			fragment.startFixing();
			return;
		}
		fragment.fixedBefore = true;
		SharedPreferences.Editor editor = fragment.prefs.edit();
		editor.putBoolean("key1", fragment.fixedBefore);
		editor.apply();
		fragment.calibrating = false;
		fragment.calibrateButton.setText(R.string.calibrate);
		// AdLoadListener checks resultReady, so an ad that loads only after this point is still
		// shown.
		fragment.resultReady = true;
		fragment.interstitialAd.show();
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
	}
}
