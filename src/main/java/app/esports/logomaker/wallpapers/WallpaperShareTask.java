/*
 * Replaces done so that the downloaded cache file is offered to other apps instead of becoming the
 * wallpaper: the file is wrapped in a content URI from the FileProvider whose authority is the
 * package name plus .provider, and sent as a JPEG through a chooser with read permission granted.
 */
package app.esports.logomaker.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Downloads a wallpaper as WallpaperSaveTask does, then shares the file.
 */
public class WallpaperShareTask extends WallpaperSaveTask {

    public WallpaperShareTask(Activity activity, String url) {
        super(activity, url);
    }

    @Override
    public void done(File file) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "send"));
    }
}
