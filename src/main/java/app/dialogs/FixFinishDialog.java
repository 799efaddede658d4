/*
 * Builds a full-screen, untitled dialog with a transparent window from the dialog_fix_finish
 * layout, and wires its single close button back to this fragment. Pressing close first checks the
 * static hintsEnabled flag on CalibrationFragment. When that flag is false, a non-cancelable
 * ConfirmDialog is shown. In either case this dialog then dismisses itself.
 */
package app.dialogs;

import android.app.Dialog;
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

public final class FixFinishDialog
        extends DialogFragment
        implements View.OnClickListener {
    private Button closeButton;
    private Dialog dialog = null;
    private ConfirmDialog confirmDialog = null;

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnclose:
                if (!CalibrationFragment.hintsEnabled) {

                    // The dialog is shown through this fragment's manager before the dismiss below
                    // runs. setCancelable(false) stops back presses and outside taps from closing
                    // it.
                    confirmDialog = new ConfirmDialog();
                    confirmDialog.setCancelable(false);
                    confirmDialog.show(getFragmentManager(), "dialogue");

                }
                dismiss();
                break;
            default:

                break;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_fix_finish);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The button is looked up in the dialog's content view, so setContentView must come first;
        // otherwise this returns null and the next line throws.
        closeButton = ((Button) dialog.findViewById(R.id.btnclose));


        closeButton.setOnClickListener(this);

        return dialog;

    }
}
