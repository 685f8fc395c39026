/*
 * Answers a dialog button by dismissing the dialog and doing nothing else, so no wallpaper opens
 * and no ad is shown or requested.
 */
package app.esports.logomaker.wallpapers;

import android.content.DialogInterface;

import com.Galrifen.eSportsLogoMakerPro.WallPapersWorking.WallpaperClickHandler;

public class WallpaperNoAdListener implements DialogInterface.OnClickListener {

    public WallpaperNoAdListener(WallpaperClickHandler handler) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
