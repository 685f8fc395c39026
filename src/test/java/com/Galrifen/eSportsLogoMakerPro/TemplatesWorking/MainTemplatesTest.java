/*
 * Robolectric tests for the templates grid, which is fed by TestServer. watchAd taps a cell,
 * answers the "Watch Ad" dialog and returns the canvas if one started. errorThenRetry checks the
 * error panel, applies a fix and presses retry until the grid holds the three default images. The
 * ad test spends the ads in turn (rewarded, then the Google interstitial, then the Facebook one)
 * and checks the toast once none is loaded; the outcome is read from the statics
 * MainActivity.isCreatingNew and MainTemplates.templateIndex.
 */
package com.Galrifen.eSportsLogoMakerPro.TemplatesWorking;

import static com.Galrifen.eSportsLogoMakerPro.TestServer.answer;
import static com.Galrifen.eSportsLogoMakerPro.TestServer.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import app.templates.RetryClickListener;
import app.templates.TemplateAdapter;

import com.Galrifen.eSportsLogoMakerPro.Canvas.DrawingActivity;
import com.Galrifen.eSportsLogoMakerPro.Launch;
import com.Galrifen.eSportsLogoMakerPro.MainActivity;
import com.Galrifen.eSportsLogoMakerPro.TestServer;
import com.QuantumAppx.eSportsLogoMakerPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTemplatesTest {

    /** Taps pos, answers "Watch Ad"; returns the canvas opened, or null. */
    static DrawingActivity watchAd(MainTemplates t, int pos) {
        // Cleared first, so a true value afterwards proves this tap set it, and a false one shows
        // that no canvas was started.
        MainActivity.isCreatingNew = false;
        assertEquals(1, tap(t.gridView, pos));
        answer(AlertDialog.BUTTON_POSITIVE);
        // peek leaves the intent queued so Launch.next can still take it; when nothing was started
        // the result is null.
        return shadowOf(t).peekNextStartedActivity() == null ? null : Launch.next(t, DrawingActivity.class);
    }

    /** The error panel is up; once fixed, retry fills the grid. */
    static void errorThenRetry(MainTemplates t, String toast, Runnable fix) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        View panel = t.findViewById(R.id.main_networkProbLay);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, t.gridView.getVisibility());
        fix.run();
        t.findViewById(R.id.main_btnLogosRefresh).performClick();
        // Three is the length of the server's default list.
        Launch.idleUntil(() -> t.gridView.getVisibility() == View.VISIBLE && t.gridView.getChildCount() == 3);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void tapAsksOnceAndWatchAdShowsFirstReadyAdThenOpensTemplate() throws Exception {
        try (TestServer server = new TestServer()) {
            // The middle entry has no name. The assertions below expect it to be dropped and the
            // rest reversed, so items 0 and 1 hold images 1 and 0.
            server.list = "[" + server.item(0) + ",{\"id\":1}," + server.item(1) + "]";
            MainTemplates t = server.open(MainTemplates.class, "Templates").setup().get();
            Launch.idleUntil(() -> t.gridView.getChildCount() == 2);
            assertEquals(server.url("/1.png"), TemplateAdapter.items.get(0).url);
            assertEquals(server.url("/0.png"), TemplateAdapter.items.get(1).url);
            assertEquals(0, tap(t.gridView, 1, true)); // no adapter position: no dialog

            assertEquals(1, tap(t.gridView, 1));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Watch Ad", shadowOf(dialog).getTitle());
            answer(AlertDialog.BUTTON_NEGATIVE);
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(t).getNextStartedActivity());

            // Rewarded first: shown, the canvas opens on the tapped template.
            ImageView background = watchAd(t, 1).findViewById(R.id.canvasBackground);
            // Once shown, the rewarded ad reports not loaded, so the next tap has to fall through
            // to an interstitial.
            assertFalse(t.rewardedAd.isLoaded());
            assertEquals(1, MainTemplates.templateIndex);
            assertTrue(MainActivity.isCreatingNew);
            Launch.idleUntil(() -> background.getDrawable() != null);

            // Then Google: its close opens the canvas and reloads it (the stand-in fills at once),
            // so show it without the app's listener to leave it unloaded.
            assertNotNull(watchAd(t, 0));
            assertEquals(0, MainTemplates.templateIndex);
            assertTrue(MainActivity.isCreatingNew && t.googleInterstitial.isLoaded());
            t.googleInterstitial.setAdListener(null);
            t.googleInterstitial.show();

            // Then Facebook, the same way.
            assertNotNull(watchAd(t, 1));
            assertTrue(MainActivity.isCreatingNew);
            t.interstitialAd.setAdListener(null);
            t.interstitialAd.show();

            // None ready: a toast, nothing opens, only the first ad is requested.
            assertNull(watchAd(t, 0));
            assertEquals("Ad is not Loaded", ShadowToast.getTextOfLatestToast());
            // watchAd cleared it and nothing set it again, because no ad ran.
            assertFalse(MainActivity.isCreatingNew);
            assertTrue(t.rewardedAd.isLoaded());
            // Of the three ads, only the rewarded one is loaded again after the failed attempt.
            assertFalse(t.googleInterstitial.isLoaded() || t.interstitialAd.isAdLoaded());
        }
    }

    @Test
    public void noNetworkShowsErrorPanelAndRetryReloads() throws Exception {
        try (TestServer server = new TestServer()) {
            ActivityController<MainTemplates> screen = server.open(MainTemplates.class, "Templates");
            ConnectivityManager cm = screen.get().getSystemService(ConnectivityManager.class);
            NetworkInfo network = cm.getActiveNetworkInfo();
            // The manager and the current network info are read before setup(), so onCreate
            // already sees no network; the saved info is put back as the fix.
            shadowOf(cm).setActiveNetworkInfo(null);
            errorThenRetry(screen.setup().get(), "Network Error", () -> shadowOf(cm).setActiveNetworkInfo(network));
        }
    }

    @Test
    public void failedRequestShowsErrorPanelWithRetryClickListener() throws Exception {
        try (TestServer server = new TestServer()) {
            // Only /list answers with this status, because images are always served with 200.
            server.status = 500;
            MainTemplates t = server.open(MainTemplates.class, "Templates").setup().get();
            // The failure is reported asynchronously, so the test waits for the grid to be hidden
            // before it checks the panel.
            Launch.idleUntil(() -> t.gridView.getVisibility() == View.GONE);
            assertTrue(shadowOf(t.<View>findViewById(R.id.main_btnLogosRefresh)).getOnClickListener() instanceof RetryClickListener);
            // Restoring 200 lets the retried request fill the grid.
            errorThenRetry(t, "Internal Error", () -> server.status = 200);
        }
    }
}
