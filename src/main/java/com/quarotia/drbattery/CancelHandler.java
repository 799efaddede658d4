package com.quarotia.drbattery;

/**
 * Called by ResultDialog when its Cancel button is clicked.
 */
public interface CancelHandler {
	/**
	 * In the tests, Cancel leaves every icon neutral for a new scan.
	 */
	void onCancel();
}
