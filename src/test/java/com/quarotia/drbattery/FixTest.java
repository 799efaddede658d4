/*
 * Follows the fix path from a finished scan. Fix on the result dialog turns each sequence position
 * healthy in turn and stores "key1". The finish dialog then appears on the next resume, and
 * closing it opens ConfirmDialog only while hints are off; the dialog's buttons either set the
 * hint flag or leave it alone. Once "key1" is stored, a scan finds nothing and ends with
 * NoErrorsDialog.
 */
package com.quarotia.drbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.battery.replife.R;

import app.dialogs.ConfirmDialog;
import app.dialogs.FixFinishDialog;
import app.dialogs.NoErrorsDialog;

import org.junit.Test;

public class FixTest extends AppTest {
    private SharedPreferences prefs() {
        return activity.getSharedPreferences("com.quarotia.drbattery", Context.MODE_PRIVATE);
    }

    private DialogFragment dialog(String tag) {
        // Dialogs are shown through fragment transactions, so the looper has to run briefly before
        // a lookup by tag finds them.
        idle(10);
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    private void click(DialogFragment dialog, int button) {
        dialog.getDialog().findViewById(button).performClick();
        idle(10);
    }

    /** Scans, then clicks Fix on the result dialog. */
    private void scanAndFix() {
        launch();
        calibrateButton().performClick();
        idleUntil(() -> fragment.calibrationDone);
        // "dialogue" is the tag the result dialog is shown under.
        click(dialog("dialogue"), R.id.buttonfixdialog);
    }

    /** The finish dialog that shows when the screen resumes after the fix has run. */
    private DialogFragment finishDialog() {
        // The finish dialog appears only on a resume after the fix has ended, which is why this
        // waits for calibrating to drop and then pauses and resumes.
        idleUntil(() -> !fragment.calibrating);
        controller.pause().resume();
        return dialog("dialogue finale");
    }

    @Test
    public void fixTurnsEveryProblemHealthy() {
        scanAndFix();
        assertEquals(activity.getString(R.string.fixing_problems), calibrateButton().getText().toString());
        // During the fix the button shows the fixing text, and the icon at the current sequence
        // position shows the checking image.
        assertEquals(R.drawable.checking_icon, drawableOf(icon((int) fragment.sequence.get(fragment.sequenceIndex))));
        idleUntil(() -> !fragment.calibrating);
        for (Object slot : fragment.sequence) {
            assertEquals(R.drawable.healthy_icon, drawableOf(icon((int) slot)));
        }
        assertTrue(prefs().getBoolean("key1", false));
        assertEquals(activity.getString(R.string.calibrate), calibrateButton().getText().toString());
        calibrateButton().performClick();
        assertTrue(fragment.calibrating);
        assertEquals(0, fragment.currentIndex);
    }

    @Test
    public void finishDialogShowsOnceAfterFixAndAsksWhileHintsAreOff() {
        scanAndFix();
        DialogFragment finish = finishDialog();
        assertTrue(finish instanceof FixFinishDialog);
        assertTrue(finish.getDialog().isShowing());
        assertFalse(finish.isCancelable());
        // Showing the finish dialog also sets every icon back to neutral.
        for (int i = 0; i < 120; i++) {
            assertEquals(R.drawable.neutral, drawableOf(icon(i)));
        }
        // A second resume returns the same dialog, so it is shown only once.
        assertSame(finish, finishDialog());
        click(finish, R.id.btnclose);
        assertFalse(finish.isAdded());
        assertTrue(dialog("dialogue") instanceof ConfirmDialog);
    }

    @Test
    public void finishDialogOnlyClosesWhileHintsAreOn() {
        launch();
        // Stored between the two launches, so the launch inside scanAndFix reads hints as on and
        // closing the finish dialog opens nothing.
        prefs().edit().putBoolean("key3", true).apply();
        scanAndFix();
        DialogFragment finish = finishDialog();
        click(finish, R.id.btnclose);
        assertFalse(finish.isAdded());
        assertNull(dialog("dialogue"));
    }

    @Test
    public void confirmDialogYesTurnsHintsOnAndNoLeavesThemOff() {
        scanAndFix();
        click(finishDialog(), R.id.btnclose);
        DialogFragment confirm = dialog("dialogue");
        click(confirm, R.id.btnhintsoff);
        assertFalse(confirm.isAdded());
        assertFalse(CalibrationFragment.hintsEnabled);
        // No leaves both the static flag and the stored key untouched.
        assertFalse(prefs().contains("key3"));

        ConfirmDialog again = new ConfirmDialog();
        again.show(activity.getFragmentManager(), "dialogue");
        click(dialog("dialogue"), R.id.btnhintson);
        assertFalse(again.isAdded());
        assertTrue(CalibrationFragment.hintsEnabled);
        // Clearing the field and relaunching shows the value comes back from the stored "key3".
        CalibrationFragment.hintsEnabled = false;
        launch();
        assertTrue(CalibrationFragment.hintsEnabled);
    }

    @Test
    public void scanAfterFixFindsNoErrors() {
        launch();
        // "key1" is what a finished fix stores; the relaunch makes the fragment read it as already
        // fixed.
        prefs().edit().putBoolean("key1", true).apply();
        launch();
        calibrateButton().performClick();
        // Up to the last position every icon shows healthy, because a scan after a fix finds no
        // problems.
        idleUntil(() -> fragment.currentIndex == 119);
        for (int i = 0; i < 119; i++) {
            assertEquals(R.drawable.healthy_icon, drawableOf(icon(i)));
        }
        idleUntil(() -> fragment.calibrationDone);
        DialogFragment done = dialog("dialogue finale2");
        assertTrue(done instanceof NoErrorsDialog);
        assertFalse(done.isCancelable());
        for (int i = 0; i < 120; i++) {
            assertEquals(R.drawable.neutral, drawableOf(icon(i)));
        }
        assertEquals(activity.getString(R.string.calibrate), calibrateButton().getText().toString());
        click(done, R.id.btnclosefinal);
        assertFalse(done.isAdded());
    }
}
