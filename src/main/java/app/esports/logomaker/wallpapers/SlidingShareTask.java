package app.esports.logomaker.wallpapers;

import android.app.Activity;

/**
 * WallpaperShareTask for the page shown in WallpaperSliding.
 */
public class SlidingShareTask extends WallpaperShareTask {

    public SlidingShareTask(Activity activity, String url) {
        super(activity, url);
    }
}
