/*
 * Shows a snapshot of the current drawing and offers sharing and a store rating link. The snapshot
 * is rendered from the static DrawingActivity.drawingView, so the drawing screen must have laid
 * that view out before this one opens. Sharing does not use the snapshot bitmap. Instead it sends
 * the file referenced by ImageSaver.savedFile, which has to be set beforehand.
 */
package com.Galrifen.eSportsLogoMakerPro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.Galrifen.eSportsLogoMakerPro.Canvas.DrawingActivity;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.logomaker.app.ImageSaver;
import com.xiaopo.flying.logoSticker.StickerView;

public class ShareActivity extends AppCompatActivity {
    public Button shareButton, rateButton;
    public Bitmap screenshot;
    public ImageView logoImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Showing Adds
        AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
        // The Facebook ad reports readiness through isAdLoaded; it is shown only once the load
        // started in MainActivity has finished.
        if (MainActivity.facebookInterstitialAd != null && MainActivity.facebookInterstitialAd.isAdLoaded()) {
            MainActivity.facebookInterstitialAd.show();
        } else {
            Log.v("ad", "error");
        }

        // Declaring & Initializing The Buttons And Views
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        logoImageView = findViewById(R.id.img);

        // Creating a screenshot of the drawing.
        try {
            int w = DrawingActivity.drawingView.getWidth();
            int h = DrawingActivity.drawingView.getHeight();
            StickerView.currentSticker = null;
            // ARGB_8888 keeps transparency at four bytes per pixel, so a 1080 by 1080 view takes
            // about 4.7 MB. createBitmap throws if the width or height is zero, as before layout,
            // and the catch then leaves screenshot null.
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            // Renders the view and its children onto the canvas backed by the new bitmap.
            DrawingActivity.drawingView.draw(c);
            screenshot = bmp;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the capture failed, this passes a null bitmap and the view shows no image.
        logoImageView.setImageBitmap(screenshot);
    }

    public void RateUS(View view) {
        // The link is built from the running package name, the same way as on the home screen.
        Intent rateUs = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(rateUs);
    }

    public void Share(View view) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, "My Logo");
        share.putExtra(Intent.EXTRA_TEXT, "Logo Maker");
        // Shares the saved file rather than the screenshot field; ImageSaver.savedFile must point
        // to a file under the provider's exposed paths, or this call throws.
        Uri photoUri = FileProvider.getUriForFile(this, (this.getApplicationContext().getPackageName() + ".provider"), ImageSaver.savedFile);
        share.putExtra(Intent.EXTRA_STREAM, photoUri);
        share.setType("image/png");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "send"));
    }
}
