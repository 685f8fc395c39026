package com.logomaker.app;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a PNG file. savedFile is the last file written; ShareActivity shares it.
 */
public class ImageSaver {
    public static File savedFile;

    public static File save(Bitmap bitmap, File folder) throws IOException {
        folder.mkdirs();
        File file = new File(folder, "Logo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        savedFile = file;
        return file;
    }
}
