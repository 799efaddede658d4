/*
 * Shows the device's current battery voltage, health, temperature, charge level, power source,
 * technology and status on one screen. onCreateView inflates the layout, keeps references to its
 * seven text views, and registers a BatteryInfoReceiver built with this fragment for
 * battery-change broadcasts; onDestroyView unregisters it. The static helpers turn BatteryManager
 * codes into display strings and write values into the stored views, taking the fragment as an
 * argument instead of using this.
 */
package com.quarotia.drbattery;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.battery.replife.R;

public final class BatteryInfoFragment
        extends Fragment
        implements View.OnClickListener {

    /**
     * The receiver is created once with the fragment, so the same object is registered in
     * onCreateView and removed in onDestroyView. Unregistering a receiver that is not registered
     * throws, so the two calls must stay paired.
     */
    private BroadcastReceiver batteryReceiver = new BatteryInfoReceiver(this);

    /**
     * These fields are filled in by onCreateView. showBatteryInfo writes to them directly, so it
     * must not run before onCreateView has set them, or it throws a NullPointerException.
     */
    TextView voltageView;
    TextView healthView;
    TextView temperatureView;
    TextView chargeView;
    TextView pluggedView;
    TextView techView;
    TextView statusView;

    static String healthText(BatteryInfoFragment fragment, int health) {
        // The result starts as the Unknown string, so any health code not listed, such as
        // BATTERY_HEALTH_COLD or BATTERY_HEALTH_UNKNOWN, goes through the default case and stays
        // Unknown.
        String string = fragment.getResources().getString(R.string.Unknown);
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                string = fragment.getResources().getString(R.string.good);
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                string = fragment.getResources().getString(R.string.over_heat);
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                string = fragment.getResources().getString(R.string.dead);
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                string = fragment.getResources().getString(R.string.over_voltage);
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                string = fragment.getResources().getString(R.string.failure);
                break;
            default:
                break;
        }
        return string;
    }

    static void showBatteryInfo(BatteryInfoFragment fragment, int voltage, String health, int temperature, int level, String plugged, String technology, String status) {
        // Voltage is divided by 1000 as a float, so a millivolt reading of 4200 shows as 4.2v.
        // Temperature is divided by 10, so 285 tenths of a degree shows as 28.5º.
        fragment.voltageView.setText(String.valueOf(voltage / 1000.0F) + "v");
        fragment.healthView.setText(health);
        fragment.temperatureView.setText(temperature / 10.0F + "\u00ba");
        // The level is printed unscaled with a percent sign, so the caller must pass it already on
        // a 0 to 100 scale.
        fragment.chargeView.setText(level + "%");
        fragment.pluggedView.setText(plugged);
        fragment.techView.setText(technology);
        fragment.statusView.setText(status);
    }

    static String pluggedText(BatteryInfoFragment fragment, int plugged) {
        // Only AC and USB get labels, and they are fixed text rather than resources. Any other
        // code, including 0 for no power source, gives the Unknown string.
        String string = fragment.getResources().getString(R.string.Unknown);
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                string = "AC";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                string = "USB";
                break;
            default:
                break;
        }
        return string;
    }

    static String statusText(BatteryInfoFragment fragment, int status) {
        // This uses the same fallback as healthText: BATTERY_STATUS_UNKNOWN and any unlisted code
        // keep the Unknown string.
        String string = fragment.getResources().getString(R.string.Unknown);
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                string = fragment.getResources().getString(R.string.charging);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                string = fragment.getResources().getString(R.string.discharging);
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                string = fragment.getResources().getString(R.string.not_charging);
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                string = fragment.getResources().getString(R.string.full);
                break;
            default:
                break;
        }
        return string;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_layout, container, false);
        voltageView = ((TextView) view.findViewById(R.id.textvoltage));
        healthView = ((TextView) view.findViewById(R.id.texthealth));
        temperatureView = ((TextView) view.findViewById(R.id.texttemperature));
        chargeView = ((TextView) view.findViewById(R.id.textcharge));
        pluggedView = ((TextView) view.findViewById(R.id.textplugged));
        techView = ((TextView) view.findViewById(R.id.texttech));
        statusView = ((TextView) view.findViewById(R.id.textstatus));
        // The battery broadcast is sticky, so registering delivers the current state at once
        // instead of waiting for the next change. Registration happens every time the view is
        // created, and is undone when it is destroyed.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        return view;
    }

    @Override
    public final void onDestroyView() {
        // This undoes the registration made in onCreateView before the view is torn down, so
        // battery broadcasts stop reaching views that no longer exist.
        getContext().unregisterReceiver(batteryReceiver);
        super.onDestroyView();
    }

}
