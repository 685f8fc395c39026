/*
 * Shows one saved logo at full size and offers to delete or share it. The image is picked from
 * SaveWork.savedFiles at SaveWork.selectedIndex, so those static fields must be set before this
 * screen opens, and an index past the end of the array throws. Delete opens a confirmation dialog
 * whose buttons are handed to listener classes. Share sends the same file to a chooser through a
 * FileProvider URI.
 */
package com.Galrifen.eSportsLogoMakerPro.SaveWork;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.saves.SaveDeleteListener;
import app.saves.SaveDismissListener;

import java.io.File;

/**
 * Acts as its own click listener for both buttons; onClick tells them apart by comparing view
 * identity.
 */
public class ShowSave extends AppCompatActivity implements View.OnClickListener {
    public ImageView imageView;
    public TextView deleteButton;
    public TextView shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_save);


        // Showing Adds
        AdView adView = findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());

        this.imageView = findViewById(R.id.image);
        this.deleteButton = findViewById(R.id.del);
        this.shareButton = findViewById(R.id.share);

        // Loading the selected saved file into the image view.
        RequestManager requestManager = Glide.with(this);
        File file = SaveWork.savedFiles[SaveWork.selectedIndex];
        // Glide loads and decodes the file off the main thread, then sets the result on the image
        // view.
        requestManager.load(file).into(this.imageView);
        this.deleteButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == this.deleteButton) {
            // A new dialog is built on each delete tap, and both listeners receive this activity
            // and that dialog.
            final Dialog deleteAlert = new Dialog(ShowSave.this);
            deleteAlert.setContentView(R.layout.delete_alert);
            final TextView yesButton = deleteAlert.findViewById(R.id.deleteYes);
            final TextView noButton = deleteAlert.findViewById(R.id.deleteNo);

            yesButton.setOnClickListener(new SaveDeleteListener(ShowSave.this, deleteAlert));
            noButton.setOnClickListener(new SaveDismissListener(ShowSave.this, deleteAlert));

            // Outside taps do not dismiss the dialog, so the yes or no button decides.
            deleteAlert.setCanceledOnTouchOutside(false);
            deleteAlert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            deleteAlert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            deleteAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteAlert.show();

        } else if (view == this.shareButton) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, "My Logo");
            share.putExtra(Intent.EXTRA_TEXT, "Checkout my new Logo");
            // The authority is the package name plus ".provider" and has to match a provider
            // declared for the app. The file must lie under a path that provider exposes, or
            // getUriForFile throws IllegalArgumentException.
            Uri photoUri = FileProvider.getUriForFile(ShowSave.this, (getApplicationContext().getPackageName() + ".provider"), SaveWork.savedFiles[SaveWork.selectedIndex]);
            share.putExtra(Intent.EXTRA_STREAM, photoUri);
            share.setType("image/png");
            // Lets the receiving app read the content URI without holding a storage permission of
            // its own.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "send"));
        }
    }
}
