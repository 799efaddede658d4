package com.quarotia.drbattery;

/**
 * Called by ResultDialog when its Fix button is clicked.
 */
public interface FixHandler {
	/**
	 * ConfirmYesAction answers it by starting the fix.
	 */
	void onFix();
}
