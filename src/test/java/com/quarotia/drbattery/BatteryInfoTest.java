/*
 * Checks the battery info tab. It shows the latest sticky battery broadcast as soon as it opens
 * and follows later broadcasts. Its receiver is unregistered when the fragment is detached and
 * registered again when it is attached. Health, plug and status codes map to the expected labels.
 */
package com.quarotia.drbattery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.battery.replife.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BatteryInfoTest extends AppTest {
    /**
     * Builds an ACTION_BATTERY_CHANGED intent with the given readings and a fixed "Li-ion"
     * technology, carrying the same extras BatteryInfoReceiver reads.
     */
    private static Intent battery(int voltage, int health, int temperature, int level, int plugged, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    /**
     * Joins the seven fields in display order, each followed by "|", so a single string compares
     * the whole tab.
     */
    private String shown() {
        StringBuilder text = new StringBuilder();
        for (int id : new int[] {R.id.textvoltage, R.id.texthealth, R.id.texttemperature, R.id.textcharge,
                R.id.textplugged, R.id.texttech, R.id.textstatus}) {
            text.append(((TextView) activity.findViewById(id)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void infoTabShowsAndFollowsTheBatteryBroadcast() {
        // Sent sticky before launch, so the receiver gets it as soon as it registers and the tab
        // has values without another broadcast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(4123, 2, 305, 85, 1, 2));
        launch();
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        // Running the main looper briefly lets queued work finish before the fields are read.
        idle(10);
        // Voltage 4123 shows as "4.123v", temperature 305 as "30.5º" and level 85 as "85%"; health
        // 2, plug 1 and status 2 map to "Good", "AC" and "Charging".
        assertEquals("4.123v|Good|30.5º|85%|AC|Li-ion|Charging|", shown());
        activity.sendBroadcast(battery(3900, 9, 412, 40, 0, 3));
        idle(10);
        // Health 9 and plug 0 have no label of their own and show as "Unknown", and 3900 shows as
        // "3.9v" without trailing zeros.
        assertEquals("3.9v|Unknown|41.2º|40%|Unknown|Li-ion|Discharging|", shown());
    }

    private BatteryInfoFragment info() {
        BatteryInfoFragment info = null;
        for (Fragment each : activity.getFragmentManager().getFragments()) {
            if (each instanceof BatteryInfoFragment) {
                info = (BatteryInfoFragment) each;
            }
        }
        return info;
    }

    private long receivers() {
        // Only registrations whose receiver is a BatteryInfoReceiver are counted, so other
        // receivers in the app leave the number unchanged.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof BatteryInfoReceiver).count();
    }

    @Test
    public void receiverIsReleasedWithItsView() {
        launch();
        BatteryInfoFragment info = info();
        activity.getFragmentManager().beginTransaction().detach(info).commitNow();
        // Detaching destroys the fragment's view, and the receiver must go with it; attaching
        // builds the view again and must register exactly one receiver.
        assertEquals(0, receivers());
        activity.getFragmentManager().beginTransaction().attach(info).commitNow();
        assertEquals(1, receivers());
    }

    @Test
    public void labelsFollowTheCodes() {
        launch();
        BatteryInfoFragment info = info();
        String health = "";
        for (int code = 1; code <= 7; code++) {
            health += BatteryInfoFragment.healthText(info, code) + "|";
        }
        // Health codes 1 and 7, plug codes 0 and 4, and status codes 1 and 6 all fall back to
        // "Unknown".
        assertEquals("Unknown|Good|Overheated|Dead|Over voltage|Failure|Unknown|", health);
        assertEquals("Unknown|AC|USB|Unknown|", BatteryInfoFragment.pluggedText(info, 0) + "|"
                + BatteryInfoFragment.pluggedText(info, 1) + "|" + BatteryInfoFragment.pluggedText(info, 2) + "|"
                + BatteryInfoFragment.pluggedText(info, 4) + "|");
        String status = "";
        for (int code = 1; code <= 6; code++) {
            status += BatteryInfoFragment.statusText(info, code) + "|";
        }
        assertEquals("Unknown|Charging|Discharging|Not charging|Full|Unknown|", status);
    }
}
