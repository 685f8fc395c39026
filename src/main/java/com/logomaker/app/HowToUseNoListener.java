/*
 * Opens the guide by starting a VIEW intent for the URI in the howToUseLink string resource from
 * the helper's context; the dialog is not dismissed here.
 */
package com.logomaker.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.QuantumAppx.eSportsLogoMakerPro.R;

/**
 * "No": opens the how-to-use guide.
 */
public class HowToUseNoListener implements View.OnClickListener {
    public final HowToUseHelper helper;

    public HowToUseNoListener(HowToUseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(helper.context.getString(R.string.howToUseLink))));
    }
}
