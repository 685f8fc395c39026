/*
 * Builds the logo editor screen and saves its result. onCreate stores the drawing area and the
 * sticker view in static fields and clears any sticker selection left from an earlier editor. When
 * MainActivity.isCreatingNew is set, it loads the chosen template's image as the background. It
 * then fills two horizontal lists: stickers from StickerDrawables, in their order, and colours
 * from the androidcolors array. saveLogo draws the drawing area into a bitmap of the same size,
 * writes it as a PNG through ImageSaver and opens ShareActivity.
 */
package com.Galrifen.eSportsLogoMakerPro.Canvas;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.StickerDrawables;
import app.logo.items.LogoItem;
import app.logo.items.LogoItemAdapter;
import app.logo.stickers.StickerAdapter;
import app.logo.stickers.StickerItem;
import app.templates.TemplateAdapter;

import com.Galrifen.eSportsLogoMakerPro.MainActivity;
import com.Galrifen.eSportsLogoMakerPro.ShareActivity;
import com.Galrifen.eSportsLogoMakerPro.TemplatesWorking.MainTemplates;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.bumptech.glide.Glide;
import com.logomaker.app.ImageSaver;
import com.xiaopo.flying.logoSticker.StickerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The logo editor: a canvas with stickers over a blank or template background, a sticker list
 * and a colour list. Static, so the holders and ShareActivity reach the canvas.
 */
public class DrawingActivity extends AppCompatActivity {
    public static StickerView stickerView;
    public static View drawingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawing);
        drawingView = findViewById(R.id.drawingView);
        stickerView = findViewById(R.id.stickerView);
        // currentSticker is static, so without this reset a sticker from an earlier editor would
        // still be held here.
        StickerView.currentSticker = null;

        if (MainActivity.isCreatingNew) {
            // The template is looked up by MainTemplates.templateIndex in TemplateAdapter.items,
            // so that list must already hold the chosen index.
            Glide.with(this).load(TemplateAdapter.items.get(MainTemplates.templateIndex).url).into((ImageView) findViewById(R.id.canvasBackground));
        }

        ArrayList<StickerItem> stickers = new ArrayList<>();
        for (int id : StickerDrawables.ids) {
            stickers.add(new StickerItem(id));
        }
        RecyclerView stickerList = findViewById(R.id.stickerList);
        stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerList.setAdapter(new StickerAdapter(this, stickers));

        ArrayList<LogoItem> colours = new ArrayList<>();
        TypedArray array = getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < array.length(); i++) {
            LogoItem item = new LogoItem();
            // An entry that is not a resource yields 0.
            item.resId = array.getResourceId(i, 0);
            colours.add(item);
        }
        // The TypedArray is recycled once the ids are read; the ids stay usable because they are
        // plain ints.
        array.recycle();
        RecyclerView colourList = findViewById(R.id.colorList);
        colourList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colourList.setAdapter(new LogoItemAdapter(this, colours));
    }

    public void saveLogo(View view) {
        // Without a selection the sticker frame is not drawn into the file.
        StickerView.currentSticker = null;
        // drawingView must be laid out first: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(drawingView.getWidth(), drawingView.getHeight(), Bitmap.Config.ARGB_8888);
        drawingView.draw(new Canvas(bitmap));
        try {
            ImageSaver.save(bitmap, new File(Environment.getExternalStorageDirectory(), getString(R.string.fileName)));
            // ShareActivity starts only after a successful write; on an IOException the user stays
            // in the editor and sees a toast.
            startActivity(new Intent(this, ShareActivity.class));
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the logo", Toast.LENGTH_SHORT).show();
        }
    }
}
