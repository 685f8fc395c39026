/*
 * Robolectric tests of the home screen. The first test starts MainActivity directly and checks
 * that both interstitials load, that each one is loaded again after it shows, and that the Dexter
 * permission screen is started. The other tests go through Launch.main, which also answers that
 * permission request. They check the how-to-use dialog, the store links, the disclaimer dialog,
 * and the premium overlay that takes the place of the how-to-use button.
 */
package com.Galrifen.eSportsLogoMakerPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsBothInterstitialsAndAsksForPermissions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both ads must already be loaded when setup returns, with no idling in between.
        assertTrue(MainActivity.googleInterstitialAd.isLoaded());
        assertTrue(MainActivity.facebookInterstitialAd.isAdLoaded());
        // Their listeners load each one again once it is closed.
        MainActivity.googleInterstitialAd.show();
        MainActivity.facebookInterstitialAd.show();
        assertTrue(MainActivity.googleInterstitialAd.isLoaded());
        assertTrue(MainActivity.facebookInterstitialAd.isAdLoaded());
        Intent dexter = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Building DexterActivity from the captured intent lets the permission request run within
        // the test.
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
    }

    @Test
    public void howToUseYesClosesAndNoOpensTheGuide() {
        MainActivity main = Launch.main();
        main.findViewById(R.id.htu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // unSaveNo is the guide button: it starts a VIEW intent for howToUseLink and leaves the
        // dialog showing, and the Yes click below then closes it.
        dialog.findViewById(R.id.unSaveNo).performClick();
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        assertEquals(main.getString(R.string.howToUseLink), guide.getDataString());
        dialog.findViewById(R.id.unSaveYes).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeLinksDisclaimerAndPremiumOverlay() {
        MainActivity main = Launch.main();
        String store = "https://play.google.com/store/apps/";
        Launch.click(main, "Rate us");
        // Rate us must point at the store page of this package.
        assertEquals(store + "details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        Launch.click(main, "More apps");
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith(store + "developer?id="));

        Launch.click(main, "Disclaimer");
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        disclaimer.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The neutral button closes the disclaimer, and the looper is idled until the dismissal
        // has taken effect.
        Launch.idleUntil(() -> !disclaimer.isShowing());

        Launch.click(main, "Premium");
        View paid = main.findViewById(R.id.paidLayout);
        assertEquals(View.VISIBLE, paid.getVisibility());
        assertEquals(View.GONE, main.howToUseButton.getVisibility());
        main.findViewById(R.id.getOnGooglePlayStore).performClick();
        // The overlay's store button targets a fixed package id, not this app's.
        assertEquals(store + "details?id=com.example.logomakerfree", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.closeGetOnGooglePlayStore).performClick();
        // Closing the overlay hides it and shows the how-to-use button again.
        assertEquals(View.GONE, paid.getVisibility());
        assertEquals(View.VISIBLE, main.howToUseButton.getVisibility());
    }
}
