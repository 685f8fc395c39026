/*
 * Closes the dialog without deleting anything and leaves the ShowSave screen open, the opposite
 * choice to SaveDeleteListener.
 */
package app.saves;

import android.app.Dialog;
import android.view.View;

import com.Galrifen.eSportsLogoMakerPro.SaveWork.ShowSave;

public class SaveDismissListener implements View.OnClickListener {

    public final ShowSave activity;

    public final Dialog dialog;

    public SaveDismissListener(ShowSave activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
