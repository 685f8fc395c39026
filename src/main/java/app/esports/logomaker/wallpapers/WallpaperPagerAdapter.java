/*
 * Feeds a ViewPager with one page per wallpaper. Each page is a new center-cropped ImageView that
 * Glide fills from the item's url; it is added to the container when the page is created and
 * removed when the page is destroyed. The list passed to the constructor goes into a static field,
 * so building a second adapter replaces the list that every instance counts and reads.
 */
package app.esports.logomaker.wallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.templates.TemplateItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One page a wallpaper, its image loaded with Glide.
 */
public class WallpaperPagerAdapter extends PagerAdapter {
    public static ArrayList<TemplateItem> wallpapers;
    public final Context context;

    public WallpaperPagerAdapter(Context context, ArrayList<TemplateItem> wallpapers) {
        this.context = context;
        WallpaperPagerAdapter.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned for a page is its view, so identity is the whole check.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(wallpapers.get(position).url).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
