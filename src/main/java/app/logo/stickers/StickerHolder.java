/*
 * Sizes each sticker cell as a square one fifth of the screen width, and adds a new
 * DrawableSticker to DrawingActivity.stickerView when the image is tapped. The drawable that is
 * added is looked up by adapter position in StickerDrawables.ids, not taken from the adapter's
 * StickerItem, so the two lists must line up.
 */
package app.logo.stickers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.GridSize;
import app.assets.StickerDrawables;
import androidx.core.content.ContextCompat;

import com.Galrifen.eSportsLogoMakerPro.Canvas.DrawingActivity;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class StickerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView stickerImage;

    public StickerHolder(View itemView) {
        super(itemView);
        stickerImage = itemView.findViewById(R.id.logoItems);
        stickerImage.setOnClickListener(this);
        LinearLayout cell = itemView.findViewById(R.id.linLay);
        Display display = ((WindowManager)itemView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Integer division: a 1080 px wide screen gives 216 px cells. GridSize.cellSize is shared
        // with TemplateHolder, which writes half the width, so the value is used immediately
        // below.
        GridSize.cellSize = outMetrics.widthPixels/5;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(GridSize.cellSize, GridSize.cellSize);
        cell.setLayoutParams(params);


    }

    @Override
    public void onClick(View view) {
        if(view == stickerImage) {
            try {
                // If the holder has no position, getAdapterPosition returns -1 and the array
                // lookup throws; the catch below prints it and no sticker is added.
                Drawable drawable = ContextCompat.getDrawable(view.getContext(), StickerDrawables.ids[getAdapterPosition()]);
                DrawableSticker sticker = new DrawableSticker(drawable);
                DrawingActivity.stickerView.addSticker(sticker);

                DrawingActivity.stickerView.invalidate();
            }
            catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
