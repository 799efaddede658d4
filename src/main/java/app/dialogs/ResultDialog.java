/*
 * Shows a full-screen, untitled dialog with cancel and fix buttons, and reports the choice through
 * two optional callbacks. The caller sets the public cancelHandler and fixHandler fields before a
 * button is pressed. onClick calls the matching handler's onCancel or onFix when that handler is
 * set, and dismisses the dialog either way.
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
import com.quarotia.drbattery.CancelHandler;
import com.quarotia.drbattery.FixHandler;

public final class ResultDialog
        extends DialogFragment
        implements View.OnClickListener {
    private Button cancelButton;
    private Button fixButton;
    /**
     * Both handlers may stay null, and a button press then only dismisses the dialog. They are
     * plain fields, so they are not saved in the instance state and are lost if the fragment is
     * recreated.
     */
    public CancelHandler cancelHandler = null;
    public FixHandler fixHandler = null;
    private Dialog dialog = null;

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttoncanceldialog:
                if (cancelHandler != null) {
                    cancelHandler.onCancel();
                }

                dismiss();

                break;
            case R.id.buttonfixdialog:

                if (fixHandler != null) {
                    fixHandler.onFix();
                }
                dismiss();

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
        dialog.setContentView(R.layout.dialog_result_layout);
        // The window background is transparent, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancelButton = ((Button) dialog.findViewById(R.id.buttoncanceldialog));
        fixButton = ((Button) dialog.findViewById(R.id.buttonfixdialog));


        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        cancelButton.setOnClickListener(this);
        fixButton.setOnClickListener(this);
        return dialog;
    }
}
