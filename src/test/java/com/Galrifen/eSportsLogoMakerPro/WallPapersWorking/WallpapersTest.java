/*
 * Robolectric tests for the wallpapers grid, its detail screen and the slider, all fed by
 * TestServer. grid opens the screen and waits for the three default images. setWallpaper and share
 * press the named buttons and return what resulted, and watchAd spends one premium unlock.
 * Positions run opposite to images, so positions 0, 1 and 2 show images 2, 1 and 0, and
 * WallpapersWorkin.selectedWallpaper carries the tapped position between screens.
 */
package com.Galrifen.eSportsLogoMakerPro.WallPapersWorking;

import static com.Galrifen.eSportsLogoMakerPro.TestServer.answer;
import static com.Galrifen.eSportsLogoMakerPro.Launch.click;
import static com.Galrifen.eSportsLogoMakerPro.TestServer.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.esports.logomaker.wallpapers.WallpaperData;

import com.Galrifen.eSportsLogoMakerPro.Launch;
import com.Galrifen.eSportsLogoMakerPro.TestServer;
import com.QuantumAppx.eSportsLogoMakerPro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    /** The grid on images 0, 1, 2 (shown last first). */
    static WallpapersWorkin grid(TestServer server) throws Exception {
        // The controller from server.open already points dataUrl at the server's list, so setup()
        // loads from it.
        WallpapersWorkin w = server.open(WallpapersWorkin.class, "Wallpapers").setup().get();
        Launch.idleUntil(() -> w.gridView.getChildCount() == 3);
        return w;
    }

    /** Progress while downloading, then gone and a toast; returns the wallpaper's width. */
    static int setWallpaper(Activity screen) {
        click(screen, "Set wallpaper");
        View progress = screen.findViewById(R.id.setWallpaperLayout);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The progress layout stays up while the image downloads, so the test polls until it hides
        // before reading the toast.
        Launch.idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // TestServer's image i is 8(i+1) pixels wide, so the width tells which image was set: 8,
        // 16 or 24 for images 0, 1 or 2.
        return shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth();
    }

    /** Returns the stream shared through a chooser. */
    static Uri share(Activity screen) {
        click(screen, "Share");
        // The chooser may start only after background work, so the test polls instead of reading
        // the next intent at once.
        Launch.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void freeOpensAtOncePremiumAfterAdThenSetAndShare() throws Exception {
        try (TestServer server = new TestServer()) {
            WallpapersWorkin w = grid(server);
            assertEquals(3, WallpaperData.wallpapers.size());
            assertEquals(server.url("/2.png"), WallpaperData.wallpapers.get(0).url);
            assertEquals(0, tap(w.gridView, 0, true)); // no adapter position: nothing opens
            assertNull(shadowOf(w).peekNextStartedActivity());

            // Position 0 is free: no dialog appears and the detail screen opens at once.
            assertEquals(0, tap(w.gridView, 0));
            ImageView image = Launch.next(w, ShowWallpaper.class).findViewById(R.id.showWallpaper);
            assertEquals(0, WallpapersWorkin.selectedWallpaper);
            Launch.idleUntil(() -> image.getDrawable() != null);

            // Position 1 is premium and asks first; the positive answer runs an ad and then opens
            // it.
            assertEquals(1, tap(w.gridView, 1));
            answer(AlertDialog.BUTTON_POSITIVE);
            ShowWallpaper show = Launch.next(w, ShowWallpaper.class);
            assertEquals(1, WallpapersWorkin.selectedWallpaper);
            assertEquals(16, setWallpaper(show)); // image 1
            // The shared file has a fixed name in the cache folder under the app's provider,
            // whichever wallpaper is shown.
            assertEquals("content://com.QuantumAppx.eSportsLogoMakerPro.provider/cache/wallpaper.jpg", share(show).toString());
        }
    }

    @Test
    public void sliderOpensOnSelectionAndActsOnPageShown() throws Exception {
        try (TestServer server = new TestServer()) {
            WallpapersWorkin w = grid(server);
            // No dialog is answered, so position 2 is expected to open without an ad.
            tap(w.gridView, 2);
            ShowWallpaper show = Launch.next(w, ShowWallpaper.class);
            show.findViewById(R.id.showWallpaper).performClick();
            WallpaperSliding slider = Launch.next(show, WallpaperSliding.class);
            ViewPager pager = slider.findViewById(R.id.mWallpaperSliderVP);
            // The slider starts on the selected position.
            assertEquals(2, pager.getCurrentItem());

            pager.setCurrentItem(1);
            assertEquals("Premium", ShadowToast.getTextOfLatestToast());
            Uri uri = share(slider);
            // The bytes read back through the URI match image 1 exactly.
            assertArrayEquals(server.pngs[1], slider.getContentResolver().openInputStream(uri).readAllBytes());
            assertEquals(16, setWallpaper(slider)); // image 1, not the selected image 0
            pager.setCurrentItem(0);
            assertEquals("Not Premium", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Taps premium position 1 and answers "Watch Ad"; true when ShowWallpaper opens on it. */
    static boolean watchAd(WallpapersWorkin w) {
        // Reset to 0, so a result of 1 can only come from this tap.
        WallpapersWorkin.selectedWallpaper = 0;
        assertEquals(1, tap(w.gridView, 1));
        answer(AlertDialog.BUTTON_POSITIVE);
        if (shadowOf(w).peekNextStartedActivity() == null) {
            return false;
        }
        Launch.next(w, ShowWallpaper.class);
        return WallpapersWorkin.selectedWallpaper == 1;
    }

    @Test
    public void premiumShowsRewardedThenGoogleThenFacebookThenAsksForAnAd() throws Exception {
        try (TestServer server = new TestServer()) {
            WallpapersWorkin w = grid(server);
            // The rewarded ad is used first and reports not loaded once shown.
            assertTrue(watchAd(w));
            assertFalse(w.rewardedAd.isLoaded());
            // The interstitials' close callbacks load them again: show each once more without them.
            assertTrue(watchAd(w));
            w.googleInterstitial.setAdListener(null);
            w.googleInterstitial.show();
            // With the Google interstitial spent, this unlock comes from the Facebook one.
            assertTrue(watchAd(w));
            w.interstitialAd.setAdListener(null);
            w.interstitialAd.show();
            // Nothing is loaded now: no screen opens, a toast asks for an ad, and only the
            // rewarded ad is loaded again.
            assertFalse(watchAd(w));
            assertEquals("Ad is not Loaded", ShadowToast.getTextOfLatestToast());
            assertTrue(w.rewardedAd.isLoaded());
        }
    }
}
