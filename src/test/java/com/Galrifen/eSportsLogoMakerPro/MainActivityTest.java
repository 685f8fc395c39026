package com.Galrifen.eSportsLogoMakerPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsBothInterstitialsAndAsksForPermissions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainActivity.googleInterstitialAd.a());
        assertTrue(MainActivity.facebookInterstitialAd.isAdLoaded());
        Intent dexter = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
    }

    @Test
    public void howToUseYesClosesAndNoOpensTheGuide() {
        MainActivity main = Launch.main();
        main.findViewById(R.id.htu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.unSaveNo).performClick();
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        assertEquals(main.getString(R.string.howToUseLink), guide.getDataString());
        dialog.findViewById(R.id.unSaveYes).performClick();
        assertFalse(dialog.isShowing());
    }
}
