/*
 * Shows one wallpaper, chosen by the static WallpapersWorkin.selectedWallpaper index into
 * WallpaperData.wallpapers. Glide loads its URL on creation and again each time the window regains
 * focus. Tapping the image opens WallpaperSliding. setWallpaper and shareWallpaper pass the same
 * URL to background save and share tasks.
 */
package com.Galrifen.eSportsLogoMakerPro.WallPapersWorking;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.esports.logomaker.wallpapers.WallpaperData;
import app.esports.logomaker.wallpapers.WallpaperShareTask;
import app.esports.logomaker.wallpapers.WallpaperSaveTask;
import com.bumptech.glide.Glide;

import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class ShowWallpaper extends AppCompatActivity {

    public ImageView wallpaperView;
    public RelativeLayout wallpaperLayout;
    public Bitmap wallpaperBitmap;
    public File wallpaperFile;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_wallpaper);


        AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());

        wallpaperView = findViewById(R.id.showWallpaper);
        wallpaperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShowWallpaper.this, WallpaperSliding.class));
            }
        });



        wallpaperLayout = findViewById(R.id.setWallpaperLayout);



        // selectedWallpaper must be a valid index into WallpaperData.wallpapers. The lookup is
        // repeated in each method, so a new index stored while this screen is open is used at the
        // next focus, save or share.
        String wallpaperUrl = WallpaperData.wallpapers.get(WallpapersWorkin.selectedWallpaper).url;

        Glide.with(this).load(wallpaperUrl).into(wallpaperView);

        progressBar = findViewById(R.id.progress);
        // Range 0 to 100, starting at 0; nothing in this class advances it.
        progressBar.setMax(100);
        progressBar.setProgress(0);



    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hides the status and navigation bars and lays the content out behind them. This is
            // repeated on each focus gain because the system clears these flags whenever the bars
            // are brought back.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

            String wallpaperUrl = WallpaperData.wallpapers.get(WallpapersWorkin.selectedWallpaper).url;

            // Glide cancels any earlier request on the same ImageView, so reloading here does not
            // stack loads.
            Glide.with(this).load(wallpaperUrl).into(wallpaperView);
        }
    }


    /**
     * Takes a View to match the form of a layout click handler; the view is not read.
     */
    public void setWallpaper(View view){

        String wallpaperUrl = WallpaperData.wallpapers.get(WallpapersWorkin.selectedWallpaper).url;

        new WallpaperSaveTask(this,wallpaperUrl).execute();

    }

    public void shareWallpaper(View view) {

        String wallpaperUrl = WallpaperData.wallpapers.get(WallpapersWorkin.selectedWallpaper).url;

        new WallpaperShareTask(this, wallpaperUrl).execute();
    }







}
