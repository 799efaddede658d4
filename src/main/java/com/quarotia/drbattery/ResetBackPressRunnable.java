package com.quarotia.drbattery;

/**
 * Ends the two-second window after a first back press.
 */
final class ResetBackPressRunnable implements Runnable {
    final MainActivity activity;

    ResetBackPressRunnable(MainActivity callingActivity) {
        activity = callingActivity;
    }

    @Override
    public final void run() {
        // The next back press then warns again instead of exiting.
        activity.exitPending = false;
    }
}
