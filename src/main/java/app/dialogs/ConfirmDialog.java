/*
 * Builds a full-screen dialog from the dialog_confirm layout, with no title and a transparent
 * background, and sends both of its buttons to this fragment's onClick. Yes sets the static hint
 * flag on CalibrationFragment and stores true under "key3" in the "com.quarotia.drbattery"
 * preferences before closing. No only closes, leaving both the flag and the preference as they
 * were.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.battery.replife.R;
import com.quarotia.drbattery.CalibrationFragment;

/**
 * Asks whether to turn hints on. Yes sets and saves CalibrationFragment.hintsEnabled; either
 * button closes the dialog.
 */
public final class ConfirmDialog
        extends DialogFragment
        implements View.OnClickListener {
    private Button yesButton;
    private Button noButton;
    private Dialog dialog = null;

    @Override
    public final void onClick(View view) {
        // The switch goes by view id, so only the two buttons wired in onCreateDialog do anything.
        switch (view.getId()) {
            case R.id.btnhintson:
                CalibrationFragment.hintsEnabled = true;
                // Storing the flag as well as setting the field lets the choice outlast a restart;
                // FixTest clears the field, relaunches, and finds it true again.
                getContext().getSharedPreferences("com.quarotia.drbattery", Context.MODE_PRIVATE)
                        .edit().putBoolean("key3", true).apply();
                dismiss();
                break;
            case R.id.btnhintsoff:
                dismiss();
                break;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // The framework requires requestFeature before setContentView; called after the content is
        // set, it throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        yesButton = ((Button) dialog.findViewById(R.id.btnhintson));
        noButton = ((Button) dialog.findViewById(R.id.btnhintsoff));


        // Both buttons share this fragment as listener, so onClick is where every click is
        // handled.
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        return dialog;
    }
}
