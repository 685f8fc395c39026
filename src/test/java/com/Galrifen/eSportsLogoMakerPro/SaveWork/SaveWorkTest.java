/*
 * Robolectric tests for the saved-logos list and its detail screen. open() reaches SaveWork
 * through the main screen's "Saved logos" button and builds it from the captured intent. show()
 * taps cell i and returns the ShowSave screen that tap starts. The main test writes two PNGs into
 * the folder named by R.string.fileName, then cancels and confirms a delete and shares the file
 * that is left. The selection passes between screens through the statics SaveWork.savedFiles and
 * SaveWork.selectedIndex.
 */
package com.Galrifen.eSportsLogoMakerPro.SaveWork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Galrifen.eSportsLogoMakerPro.*;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import app.saves.SaveAdapter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveWorkTest {

    static ActivityController<SaveWork> open() {
        MainActivity main = Launch.main();
        Launch.click(main, "Saved logos");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SaveWork.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives SaveWork exactly what the app sent, and setup()
        // takes it through create, start and resume.
        return Robolectric.buildActivity(SaveWork.class, intent).setup();
    }

    static ShowSave show(SaveWork list, int i) {
        RecyclerView rv = list.findViewById(R.id.recylerView);
        // A RecyclerView binds cells only during layout, so findViewHolderForAdapterPosition gives
        // null until then and the click below would fail.
        Launch.idleUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image).performClick();
        return Launch.next(list, ShowSave.class);
    }

    @Test
    public void listOpenDeleteAndShare() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.fileName));
        dir.mkdirs();
        for (String name : new String[] {"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ActivityController<SaveWork> c = open();
        SaveWork list = c.get();
        RecyclerView rv = list.findViewById(R.id.recylerView);
        // The files come from the adapter's own array because the test does not rely on the order
        // in which the folder is listed.
        File[] listed = ((SaveAdapter) rv.getAdapter()).files;
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        File tapped = listed[1], other = listed[0];
        // Pausing now and stopping once ShowSave is open leaves the list stopped, as when another
        // screen covers it, which the restart() further down needs.
        c.pause();
        ShowSave show = show(list, 1);
        c.stop();
        assertEquals(tapped, SaveWork.savedFiles[SaveWork.selectedIndex]);

        show.findViewById(R.id.del).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.deleteNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(tapped.exists());
        assertFalse(show.isFinishing());

        show.findViewById(R.id.del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteYes).performClick();
        assertFalse(tapped.exists());
        assertTrue(other.exists());
        assertTrue(show.isFinishing());
        // Returning to the list must drop the deleted file: the count is expected to fall from 2
        // to 1.
        c.restart().resume();
        assertEquals(1, rv.getAdapter().getItemCount());

        show = show(list, 0);
        assertEquals(other, SaveWork.savedFiles[SaveWork.selectedIndex]);
        show.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().matches("content://.*/" + dir.getName() + "/" + other.getName()));
    }

    @Test
    public void missingFolderSetsNoAdapter() {
        // This test creates no folder, so the screen opens on a missing folder and is expected to
        // leave the grid without an adapter.
        assertNull(((RecyclerView) open().get().findViewById(R.id.recylerView)).getAdapter());
    }
}
