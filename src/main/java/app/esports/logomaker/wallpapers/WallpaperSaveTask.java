/*
 * Downloads the image at the url into one cache file on a background thread while the screen's
 * progress bar shows percent done, then passes the file to done, which decodes it and sets it as
 * the device wallpaper. onPreExecute resets the bar and shows its layout, onProgressUpdate moves
 * the bar, and onPostExecute hides the layout and then either toasts a failure, when the file is
 * null, or calls done on the main thread. Subclasses override done to use the downloaded file
 * another way.
 */
package app.esports.logomaker.wallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.QuantumAppx.eSportsLogoMakerPro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a wallpaper into the cache with the screen's progress bar (setWallpaperLayout,
 * progress), then sets it as the device wallpaper. The share and slider tasks extend it.
 */
public class WallpaperSaveTask extends AsyncTask<Void, Integer, File> {
    public final Activity activity;
    public final String url;
    public final View layout;
    public final ProgressBar progressBar;

    public WallpaperSaveTask(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
        layout = activity.findViewById(R.id.setWallpaperLayout);
        progressBar = activity.findViewById(R.id.progress);
    }

    @Override
    protected void onPreExecute() {
        progressBar.setProgress(0);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    protected File doInBackground(Void... voids) {
        // The same cache name is used for every download, so each one overwrites the last.
        File file = new File(activity.getCacheDir(), "wallpaper.jpg");
        try {
            URLConnection connection = new URL(url).openConnection();
            // The length is -1 when the server sends none; then no progress is published and the
            // bar stays at 0.
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        // Example: 40960 of 409600 bytes gives 40960 * 100 / 409600 = 10. The
                        // product is computed as a long, so large files do not overflow it.
                        publishProgress((int) (done * 100 / length));
                    }
                }
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        layout.setVisibility(View.GONE);
        if (file == null) {
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        done(file);
    }

    public void done(File file) {
        try {
            WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeFile(file.getPath()));
            Toast.makeText(activity, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
