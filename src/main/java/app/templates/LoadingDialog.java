package app.templates;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows a loading dialog that nobody keeps, so it closes itself after a short while.
 */
public class LoadingDialog {

    public LoadingDialog(Context context) {
        final ProgressDialog dialog = ProgressDialog.show(context, null, "Loading...", true);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1500);
    }
}
