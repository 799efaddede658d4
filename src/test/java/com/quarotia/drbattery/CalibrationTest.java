/*
 * Drives the scan through the main looper and checks that icons turn to the checking image in
 * order while the button shows progress. A second click mid-scan must change nothing, and at the
 * end every icon must match the inactive and low slots the fragment picked. Also covers the intro
 * layout on first launch, scanning on a recreated view, and the reset after the result dialog is
 * cancelled.
 */
package com.quarotia.drbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.battery.replife.R;

import app.dialogs.ResultDialog;

import org.junit.Test;

public class CalibrationTest extends AppTest {
    /**
     * Gives the image a finished scan should leave at a position: inactive for any of the five
     * inactive slots, low for any of the eight low slots, healthy otherwise. Inactive is checked
     * first, so a position in both lists expects inactive.
     */
    private int expected(int index) {
        CalibrationFragment f = fragment;
        for (int slot : new int[] {f.inactiveSlot1, f.inactiveSlot2, f.inactiveSlot3, f.inactiveSlot4, f.inactiveSlot5}) {
            if (index == slot) {
                return R.drawable.inactive;
            }
        }
        for (int slot : new int[] {f.lowSlot1, f.lowSlot2, f.lowSlot3, f.lowSlot4, f.lowSlot5, f.lowSlot6,
                f.lowSlot7, f.lowSlot8}) {
            if (index == slot) {
                return R.drawable.low_icon;
            }
        }
        return R.drawable.healthy_icon;
    }

    @Test
    public void firstLaunchShowsIntroUntilAScanHasStarted() {
        launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.firstlayout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.counterlayout).getVisibility());
        calibrateButton().performClick();
        // The first click stores "key2"; the next launch reads it and shows the counter layout
        // instead of the intro.
        assertTrue(activity.getSharedPreferences("com.quarotia.drbattery", Context.MODE_PRIVATE).getBoolean("key2", false));
        launch();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.firstlayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.counterlayout).getVisibility());
    }

    @Test
    public void scanChecksEachIconInTurn() {
        launch();
        calibrateButton().performClick();
        assertEquals(R.drawable.checking_icon, drawableOf(icon(0)));
        assertEquals(R.drawable.neutral, drawableOf(icon(1)));
        idleUntil(() -> fragment.currentIndex == 60);
        assertEquals(R.drawable.checking_icon, drawableOf(icon(60)));
        assertEquals(R.drawable.neutral, drawableOf(icon(61)));
        // Position 60 of 120 icons gives "[50%]"; the finished scan later shows "[100%]".
        assertEquals("[50%]", calibrateButton().getText().toString());
        Object ad = fragment.interstitialAd;
        // A click during a scan must neither restart it nor create a new interstitial, so the same
        // ad object stays and the position stays at 60.
        calibrateButton().performClick();
        assertSame(ad, fragment.interstitialAd);
        assertEquals(60, fragment.currentIndex);
        idleUntil(() -> fragment.calibrationDone);
        for (int i = 0; i < 120; i++) {
            assertEquals("icon " + i, expected(i), drawableOf(icon(i)));
        }
        assertEquals("[100%]", calibrateButton().getText().toString());
    }

    @Test
    public void scanRunsOnTheIconsOfARecreatedView() {
        launch();
        // Detaching and attaching rebuild the view. The icons list must then point at the new
        // ImageViews, checked through R.id.i1, and still hold 120 icons with a 13-entry sequence.
        activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(120, fragment.icons.size());
        assertEquals(13, fragment.sequence.size());
        calibrateButton().performClick();
        assertEquals(R.drawable.checking_icon, drawableOf((ImageView) activity.findViewById(R.id.i1)));
    }

    @Test
    public void cancelAfterScanResetsForANewScan() {
        launch();
        calibrateButton().performClick();
        idleUntil(() -> fragment.calibrationDone);
        ResultDialog result = (ResultDialog) activity.getFragmentManager().findFragmentByTag("dialogue");
        assertTrue(result.getDialog().isShowing());
        // The result dialog cannot be cancelled, so it closes only through its buttons.
        assertFalse(result.isCancelable());
        result.getDialog().findViewById(R.id.buttoncanceldialog).performClick();
        for (int i = 0; i < 120; i++) {
            assertEquals(R.drawable.neutral, drawableOf(icon(i)));
        }
        assertEquals(activity.getString(R.string.calibrate), calibrateButton().getText().toString());
        // After cancelling, a new click starts again from position 0 instead of continuing.
        calibrateButton().performClick();
        assertEquals(R.drawable.checking_icon, drawableOf(icon(0)));
        assertEquals(0, fragment.currentIndex);
    }
}
