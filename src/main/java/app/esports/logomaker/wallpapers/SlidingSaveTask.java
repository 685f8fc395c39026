package app.esports.logomaker.wallpapers;

import android.app.Activity;

/**
 * WallpaperSaveTask for the page shown in WallpaperSliding.
 */
public class SlidingSaveTask extends WallpaperSaveTask {

    public SlidingSaveTask(Activity activity, String url) {
        super(activity, url);
    }
}
