/*
 * Lists the saved logo images from a folder on external storage in a two-column grid, and exposes
 * them through static fields for the detail screen. The folder path is the external storage root
 * plus the fileName string. onCreate and onResume both rescan it, so files added or deleted
 * elsewhere appear when the user returns. ShowSave reads savedFiles and selectedIndex, so
 * savedFiles has to hold the same array the adapter was built from.
 */
package com.Galrifen.eSportsLogoMakerPro.SaveWork;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.Galrifen.eSportsLogoMakerPro.MainActivity;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.saves.SaveAdapter;

import java.io.File;

public class SaveWork extends AppCompatActivity {

    /**
     * Shared with ShowSave, which indexes it with selectedIndex; it is replaced on each rescan.
     */
    public static File[] savedFiles;
    public static int selectedIndex;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);

        // Showing Adds
        AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
        // Shows the shared interstitial only if MainActivity created it and it has finished
        // loading; otherwise it just logs.
        if (MainActivity.googleInterstitialAd != null && MainActivity.googleInterstitialAd.isLoaded()) {
            MainActivity.googleInterstitialAd.show();
        } else {
            Log.v("ad", "error");
        }

        this.recyclerView = findViewById(R.id.recylerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        String path = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.fileName);
        File file = new File(path);
        if (file.exists()) {
            // listFiles returns null when the path is not a readable directory, hence the check;
            // an empty folder gives an empty grid.
            savedFiles = file.listFiles();
            if (savedFiles != null) {
                SaveAdapter adapter = new SaveAdapter(savedFiles, this);
                this.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String path = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.fileName);
        File file = new File(path);
        if (file.exists()) {
            // Rescans on every return, for example after a delete in ShowSave, so the grid and the
            // shared array stay in step.
            savedFiles = file.listFiles();
            SaveAdapter adapter = new SaveAdapter(savedFiles, this);
            recyclerView.setAdapter(adapter);
        }
    }
}
