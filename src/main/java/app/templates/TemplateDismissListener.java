/*
 * Cancel button for the template dialog: it only dismisses the dialog and takes nothing from the
 * TemplateClickHandler passed in.
 */
package app.templates;

import android.content.DialogInterface;

import com.Galrifen.eSportsLogoMakerPro.TemplatesWorking.TemplateClickHandler;

public class TemplateDismissListener implements DialogInterface.OnClickListener {

    public TemplateDismissListener(TemplateClickHandler templateClickHandler) {

    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
