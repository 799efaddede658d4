package com.quarotia.drbattery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import com.battery.replife.R;

import com.nineoldandroids.animation.ValueAnimator;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its host does, and reads what the calibration tab shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    CalibrationFragment fragment;

    /**
     * The animation library keeps running animations in static lists, which outlive the test's
     * main looper; a leftover one would keep the next test's animations from being scheduled.
     */
    @After
    public void clearAnimations() {
        ValueAnimator.clearAllAnimations();
    }

    void launch() {
        // setup() takes the activity through create, start and resume to visible, as on a real
        // start.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The last CalibrationFragment found wins; if none is found, the field keeps its earlier
        // value.
        for (Fragment each : activity.getFragmentManager().getFragments()) {
            if (each instanceof CalibrationFragment) {
                fragment = (CalibrationFragment) each;
            }
        }
    }

    Button calibrateButton() {
        return (Button) activity.findViewById(R.id.buttonCalibrate);
    }

    ImageView icon(int index) {
        return (ImageView) fragment.icons.get(index);
    }

    static int drawableOf(ImageView icon) {
        // The resource id the drawable was loaded from, to compare with R.drawable values.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Lets the main looper's clock run, in small steps, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) {
        // At most 2000 steps of 100 ms, so 200 seconds of looper time pass before the assertion
        // fails.
        for (int step = 0; step < 2000 && !condition.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out at " + android.os.SystemClock.uptimeMillis(), condition.getAsBoolean());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
