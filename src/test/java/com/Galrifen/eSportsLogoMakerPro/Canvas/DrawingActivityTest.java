/*
 * Robolectric tests of the logo editor, reached through the home screen's Create logo button. The
 * first test checks that sticker taps change the static selection, that colour taps tint only the
 * selected sticker, that the first colour opens a picker, and that with no selection a colour tap
 * only shows a toast. The second test saves the canvas and follows the file into ShareActivity's
 * share and rate intents.
 */
package com.Galrifen.eSportsLogoMakerPro.Canvas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Galrifen.eSportsLogoMakerPro.*;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.logomaker.app.ImageSaver;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.StickerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawingActivityTest {

    /**
     * Scrolls the list, runs the main looper until the holder at i is bound, then clicks its
     * logoItems view, which is the id both the sticker rows and the colour rows use here.
     */
    static void tap(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        rv.scrollToPosition(i);
        Launch.idleUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.logoItems).performClick();
    }

    static DrawingActivity open() {
        MainActivity main = Launch.main();
        Launch.click(main, "Create logo");
        return Launch.next(main, DrawingActivity.class);
    }

    @Test
    public void stickersAndColours() {
        DrawingActivity d = open();
        // Create logo leaves isCreatingNew false, so no template background is loaded.
        assertFalse(MainActivity.isCreatingNew);
        assertNull(((ImageView) d.findViewById(R.id.canvasBackground)).getDrawable());
        tap(d, R.id.stickerList, 0);
        DrawableSticker first = StickerView.currentSticker;
        assertSame(first, DrawingActivity.stickerView.getCurrentSticker());
        tap(d, R.id.stickerList, 1);
        assertNotSame(first, StickerView.currentSticker);

        // Colour index 1 must tint the current sticker with MULTIPLY, and tapping it must leave
        // the sticker added earlier untinted.
        int red = d.getResources().obtainTypedArray(R.array.androidcolors).getColor(1, 0);
        tap(d, R.id.colorList, 1);
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.MULTIPLY), StickerView.currentSticker.drawable.getColorFilter());
        assertNull(first.drawable.getColorFilter());

        // Index 0 opens a colour picker instead of tinting; the picker's positive button applies
        // colorPrimary to the current sticker.
        tap(d, R.id.colorList, 0);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launch.idleUntil(() -> !picker.isShowing());
        assertEquals(new PorterDuffColorFilter(d.getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY),
                ((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).drawable.getColorFilter());

        // A tap on an empty spot of the canvas clears the selection.
        DrawingActivity.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertNull(DrawingActivity.stickerView.getCurrentSticker());
        tap(d, R.id.colorList, 2);
        // With nothing selected, a colour tap only shows a toast.
        assertEquals("No Sticker Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThenShareAndRate() {
        DrawingActivity d = open();
        View canvas = DrawingActivity.drawingView;
        // The canvas must be laid out, since saveLogo sizes its bitmap from it.
        assertTrue(canvas.getWidth() * canvas.getHeight() > 0);
        tap(d, R.id.stickerList, 0);
        Launch.click(d, "Save");

        File dir = new File(Environment.getExternalStorageDirectory(), d.getString(R.string.fileName));
        File[] files = dir.listFiles();
        // Each test gets new storage folders, so exactly one file is expected in the folder.
        assertEquals(1, files.length);
        assertEquals(files[0], ImageSaver.savedFile);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());

        ShareActivity share = Launch.next(d, ShareActivity.class);
        assertTrue(((ImageView) share.findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The file travels as EXTRA_STREAM inside the chooser's EXTRA_INTENT, and its URI must use
        // the package's provider authority.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().startsWith("content://com.QuantumAppx.eSportsLogoMakerPro.provider/"));

        share.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link must end with this app's package id.
        assertTrue(rate.getDataString().endsWith("id=" + share.getPackageName()));
    }
}
