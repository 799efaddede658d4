package com.quarotia.drbattery;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.battery.replife.R;
import com.nineoldandroids.animation.Animator;

import app.dialogs.NoErrorsDialog;
import app.dialogs.ResultDialog;

import java.util.Iterator;

final class IconAnimationListener implements Animator.AnimatorListener {
	
	final CalibrationFragment fragment;
	
	IconAnimationListener(CalibrationFragment callingFrg) {
		fragment = callingFrg;
	}
	
	@Override
	public final void onAnimationStart(Animator animator) {
		((ImageView)fragment.icons.get(fragment.currentIndex)).setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.checking_icon));
		
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		
		
		if(!fragment.fixedBefore){
			if(fragment.currentIndex == fragment.inactiveSlot1 ||
					fragment.currentIndex == fragment.inactiveSlot2 ||
					fragment.currentIndex == fragment.inactiveSlot3 ||
					fragment.currentIndex == fragment.inactiveSlot4 ||
					fragment.currentIndex == fragment.inactiveSlot5 ){
				((ImageView)fragment.icons.get(fragment.currentIndex)).setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.inactive));

			}else if(fragment.currentIndex == fragment.lowSlot1 ||
					fragment.currentIndex == fragment.lowSlot2 ||
					fragment.currentIndex == fragment.lowSlot3 ||
					fragment.currentIndex == fragment.lowSlot4 ||
					fragment.currentIndex == fragment.lowSlot5 ||
					fragment.currentIndex == fragment.lowSlot6 ||
					fragment.currentIndex == fragment.lowSlot7 ||
					fragment.currentIndex == fragment.lowSlot8)
			{
				((ImageView)fragment.icons.get(fragment.currentIndex)).setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.low_icon));

			}else{
				((ImageView)fragment.icons.get(fragment.currentIndex)).setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.healthy_icon));

			}
		
			
	}else{
		((ImageView)fragment.icons.get(fragment.currentIndex)).setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.healthy_icon));

	}
		fragment.currentIndex++;
		
		fragment.progress = (double)fragment.currentIndex/(double)fragment.icons.size();
		
		fragment.progress = fragment.progress * 100;
		
		fragment.calibrateButton.setText("["+(int)fragment.progress+"%]");
		
		if(fragment.currentIndex>119){
			
			fragment.calibrationDone = true;
			
			if(fragment.fixedBefore){

					fragment.calibrating = false;
				fragment.calibrateButton.setText(R.string.calibrate);
				
				fragment.doneDialog = new NoErrorsDialog();
				fragment.doneDialog.setCancelable(false);
				fragment.doneDialog.show(fragment.getFragmentManager(), "dialogue finale2");
				
		    Iterator iterator = fragment.icons.iterator();
				while(iterator.hasNext()){
					ImageView icon = (ImageView) iterator.next();
					icon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.neutral));
				}
			
				}else{
					fragment.choiceDialog = new ResultDialog();
					fragment.choiceDialog.setCancelable(false);
					fragment.choiceDialog.show(fragment.getFragmentManager(), "dialogue");
					fragment.choiceDialog.fixHandler = new ConfirmYesAction(this);
					fragment.choiceDialog.cancelHandler = new CalibrationCallback(this);
				}
			
		}
		if(!fragment.calibrationDone){

			fragment.animateNextIcon();
		}
			
		
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
	}
}
