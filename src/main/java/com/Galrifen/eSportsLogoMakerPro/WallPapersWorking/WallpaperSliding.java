/*
 * Lets the user swipe through WallpaperData.wallpapers in a ViewPager, starting at the index
 * picked in the wallpaper grid. As each page is selected, a short toast says "Premium" or "Not
 * Premium". The window is put back into full screen on every focus gain. setWallpaper and
 * shareWallpaper read the URL of the current page from WallpaperPagerAdapter.wallpapers and pass
 * it to the sliding save and share tasks.
 */
package com.Galrifen.eSportsLogoMakerPro.WallPapersWorking;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.esports.logomaker.wallpapers.SlidingSaveTask;
import app.esports.logomaker.wallpapers.SlidingShareTask;
import app.esports.logomaker.wallpapers.WallpaperData;
import app.esports.logomaker.wallpapers.WallpaperPagerAdapter;

import com.QuantumAppx.eSportsLogoMakerPro.R;

import java.io.File;

public class WallpaperSliding extends AppCompatActivity {

    public ViewPager pager;
    public WallpaperPagerAdapter adapter;
    public RelativeLayout wallpaperLayout;
    public Bitmap currentBitmap;
    public File wallpaperFile;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // These are the same full-screen flags as on the single-wallpaper screen. They are
            // reapplied here because the system clears them when the bars are revealed.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

            // Setting the adapter again resets the pager to page 0, so the page shown before is
            // set again: a page swiped to earlier is kept.
            int shown = pager.getCurrentItem();
            pager.setAdapter(adapter);
            pager.setCurrentItem(shown);

        }
    }
    public void setWallpaper(View view){

        // The index is the pager's current page, read at click time. The URL matches the page on
        // screen only while WallpaperPagerAdapter.wallpapers holds the same entries, in the same
        // order, as the list the adapter was built from.
        String url = WallpaperPagerAdapter.wallpapers.get(pager.getCurrentItem()).url;

        new SlidingSaveTask(this,url).execute();

    }

    /**
     * Looks up the URL the same way setWallpaper does, but hands it to the share task.
     */
    public void shareWallpaper(View view){

        String url = WallpaperPagerAdapter.wallpapers.get(pager.getCurrentItem()).url;

        new SlidingShareTask(this,url).execute();

    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_sliding);

        // Range 0 to 100, reset to 0; nothing in this class advances it.
        progressBar = findViewById(R.id.progress);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        wallpaperLayout = findViewById(R.id.setWallpaperLayout);






        pager = findViewById(R.id.mWallpaperSliderVP);

        adapter = new WallpaperPagerAdapter(this, WallpaperData.wallpapers);
        pager.setAdapter(adapter);
        // Opens on the wallpaper chosen in the grid. The page listener is attached after this
        // call, so the starting page produces no toast.
        pager.setCurrentItem(WallpapersWorkin.selectedWallpaper);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions are zero-based: landing on page 5 toasts "Premium", and page 3 toasts
                // "Not Premium". The check only shows a toast; setWallpaper and shareWallpaper
                // still work on any page.
                if (position == 1 || position == 2 || position == 5 || position == 7 || position == 10) {
                    Toast.makeText(WallpaperSliding.this, "Premium", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WallpaperSliding.this, "Not Premium", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }






    }
