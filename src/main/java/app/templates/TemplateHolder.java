/*
 * Makes each template cell a square half the screen wide, matching the two-column grid that
 * TemplateLoader sets up.
 */
package app.templates;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.GridSize;

import com.QuantumAppx.eSportsLogoMakerPro.R;

public class TemplateHolder extends RecyclerView.ViewHolder {

    public ImageView templateImage;

    public TemplateHolder(View itemView) {
        super(itemView);
        templateImage = itemView.findViewById(R.id.tempImages);
        RelativeLayout cell = itemView.findViewById(R.id.s);

        Display display = ((WindowManager)itemView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Integer division: 1080 px and 1081 px both give 540. This overwrites the shared
        // GridSize.cellSize, which StickerHolder sets to a fifth of the width, so the value is
        // used at once below rather than read later.
        GridSize.cellSize = outMetrics.widthPixels/2;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (GridSize.cellSize, GridSize.cellSize);
        cell.setLayoutParams(params);
    }
}
