/*
 * Checks the main screen at start: toolbar title, visible action bar, tab titles, calibration page
 * shown, info page hidden and a banner request made. Then checks that switching tabs keeps the
 * same calibration page with its 120 icons, and that two back presses close together exit.
 */
package com.quarotia.drbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.battery.replife.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    private TextView tab(int index) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index);
    }

    @Test
    public void startShowsToolbarTabsCalibrationPageAndRequestsBanner() {
        launch();
        assertEquals("Battery Check", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(activity.getString(R.string.home), tab(0).getText().toString());
        assertEquals(activity.getString(R.string.info), tab(1).getText().toString());
        assertTrue(calibrateButton().isShown());
        assertFalse(activity.findViewById(R.id.textvoltage).isShown());
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
    }

    @Test
    public void tabsSwitchPagesAndKeepTheCalibrationPage() {
        launch();
        TextView button = calibrateButton();
        tab(1).performClick();
        assertTrue(activity.findViewById(R.id.textvoltage).isShown());
        assertFalse(button.isShown());
        assertTrue(tab(1).isSelected());
        tab(0).performClick();
        // The same button object shows the calibration page was kept, not rebuilt, when switching
        // back.
        assertSame(button, calibrateButton());
        assertTrue(button.isShown());
        assertEquals(120, fragment.icons.size());
        assertFalse(activity.findViewById(R.id.textvoltage).isShown());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        launch();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.twiceclicktxt), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms the window opened by the first press has ended, so this press only opens a
        // new one. The press 1500 ms later falls inside it and finishes the activity.
        idle(2000);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle(1500);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
