/*
 * Deletes the saved file chosen in SaveHolder from SaveWork.savedFiles, then closes the
 * confirmation dialog and the ShowSave screen.
 */
package app.saves;

import android.app.Dialog;
import android.view.View;

import com.Galrifen.eSportsLogoMakerPro.SaveWork.SaveWork;
import com.Galrifen.eSportsLogoMakerPro.SaveWork.ShowSave;

public class SaveDeleteListener implements View.OnClickListener {
    public final ShowSave activity;

    public final Dialog dialog;

    public SaveDeleteListener(ShowSave activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SaveWork.savedFiles[SaveWork.selectedIndex].delete();
        // Dismissed before finish, so the dialog window is not left on a closing activity.
        dialog.dismiss();
        activity.finish();
    }
}
