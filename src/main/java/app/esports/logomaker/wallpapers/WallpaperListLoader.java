package app.esports.logomaker.wallpapers;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.templates.TemplateAdapter;
import app.templates.TemplateLoader;

import java.util.ArrayList;

/**
 * Loads the wallpaper grid as TemplateLoader does and publishes the list as
 * WallpaperData.wallpapers.
 */
public class WallpaperListLoader extends TemplateLoader {

    public WallpaperListLoader(Context context, RecyclerView recyclerView, LinearLayout contentLayout,
                               LinearLayout errorLayout, ImageView errorImage, Button retryButton) {
        super(context, recyclerView, contentLayout, errorLayout, errorImage, retryButton);
    }

    @Override
    public void populateAdapter(ArrayList<String> names) {
        super.populateAdapter(names);
        // The adapter has reversed its list into the grid's order.
        WallpaperData.wallpapers = TemplateAdapter.items;
    }
}
