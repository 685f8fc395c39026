package com.logomaker.app;

import android.app.Dialog;
import android.view.View;

/**
 * "Yes": the user knows how to use the app, so the dialog only closes.
 */
public class HowToUseYesListener implements View.OnClickListener {
    public final HowToUseHelper helper;
    public final Dialog dialog;

    public HowToUseYesListener(HowToUseHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
