/*
 * Reads voltage, health, temperature, level, plug state, technology and status from each received
 * intent and passes them to BatteryInfoFragment.showBatteryInfo. The health, plug and status codes
 * are first turned into text by the fragment's label methods. A reading missing from the intent
 * arrives as 0, or as null for technology.
 */
package com.quarotia.drbattery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Hands each battery broadcast's readings, with their codes turned into labels, to the fragment.
 */
final class BatteryInfoReceiver extends BroadcastReceiver {
    final BatteryInfoFragment fragment;

    BatteryInfoReceiver(BatteryInfoFragment callingFragment) {
        fragment = callingFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        // Voltage, temperature and level go through raw; BatteryInfoTest shows 4123 displayed as
        // "4.123v", so any scaling is done in showBatteryInfo.
        BatteryInfoFragment.showBatteryInfo(fragment, voltage, BatteryInfoFragment.healthText(fragment, health),
                temperature, level, BatteryInfoFragment.pluggedText(fragment, plugged), technology,
                BatteryInfoFragment.statusText(fragment, status));
    }
}
