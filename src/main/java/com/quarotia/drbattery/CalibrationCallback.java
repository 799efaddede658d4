package com.quarotia.drbattery;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.battery.replife.R;

import java.util.Iterator;

final class CalibrationCallback implements CancelHandler {
	final IconAnimationListener parent;
	
	CalibrationCallback(IconAnimationListener parentCaller){
		parent = parentCaller;
	}
	@Override
	public final void onCancel() {
		 Iterator iterator = parent.fragment.icons.iterator();
			while(iterator.hasNext()){
				ImageView icon = (ImageView) iterator.next();
				icon.setImageDrawable(ContextCompat.getDrawable(parent.fragment.getContext(), R.drawable.neutral));
			}
			parent.fragment.calibrateButton.setText(R.string.calibrate);
			parent.fragment.calibrating = false;
	}

}
