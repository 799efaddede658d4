/*
 * Builds a full-screen, untitled dialog with a transparent window from the dialog_no_errors
 * layout, and in the same call starts loading an interstitial ad. Clicking the close button shows
 * that interstitial and then dismisses the dialog, so the ad loads while the dialog is on screen.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class NoErrorsDialog
        extends DialogFragment
        implements View.OnClickListener {
    private Button closeButton;
    /**
     * This field is created and loaded in onCreateDialog. onClick depends on that having run,
     * because it calls show on the field without a null check.
     */
    private InterstitialAd interstitial;
    private Dialog dialog = null;

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnclosefinal:
                interstitial.show();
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
        dialog.setContentView(R.layout.dialog_no_errors);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        closeButton = ((Button) dialog.findViewById(R.id.btnclosefinal));


        closeButton.setOnClickListener(this);
        // The ad uses the fragment's context and a request with no targeting options. loadAd
        // starts the fetch and returns without waiting for it to finish.
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
        return dialog;
    }
}
