/*
 * Makes each colour cell recolour the sticker currently selected in DrawingActivity.stickerView.
 * The colour comes from an AmbilWarnaDialog at position 0, and from the R.array.androidcolors
 * entry at the tapped position everywhere else, so that array must follow the adapter's order. In
 * both cases the colour becomes a MULTIPLY colour filter on the mutated drawable of the sticker.
 * The drawable is set back on the sticker, swapped in with replace, and the view is redrawn.
 */
package app.logo.items;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import yuku.ambilwarna.AmbilWarnaDialog;

import com.Galrifen.eSportsLogoMakerPro.Canvas.DrawingActivity;
import com.QuantumAppx.eSportsLogoMakerPro.R;
import com.xiaopo.flying.logoSticker.DrawableSticker;

public class LogoItemHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;
    public CardView cardView;
    public LogoItemHolder(View itemView) {
        super(itemView);
        logoImage = itemView.findViewById(R.id.logoItems);
        cardView = itemView.findViewById(R.id.cardViewLogosItems);

        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When getAdapterPosition() is 0, a colour picker dialog opens. Any other value is used as an index
                // into R.array.androidcolors.
                if (getAdapterPosition() == 0) {
                    // The picker opens on the theme's colorPrimary value.
                    int defaultColor = view.getContext().getResources().getColor(R.color.colorPrimary);
                    AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(view.getContext(), defaultColor, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {

                        }

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {

                            // Any failure ends in the toast below. This includes no selected
                            // sticker and a selected sticker that is not a DrawableSticker.
                            try {
                                // MULTIPLY scales each channel of the drawable by the chosen
                                // colour, so white areas take the colour fully and black areas
                                // stay black; for example, red over white gives red, and red over
                                // mid grey gives a darker red.
                                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
                                Drawable drawable = ((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).drawable;
                                // mutate() gives this drawable its own state, so the filter does
                                // not spread to other drawables loaded from the same resource.
                                Drawable mutatedDrawable = drawable.mutate();
                                mutatedDrawable.setColorFilter(colorFilter);
                                DrawableSticker sticker = (DrawableSticker) DrawingActivity.stickerView.getCurrentSticker().setDrawable(mutatedDrawable);
                                // replace and invalidate make the view pick up the recoloured
                                // sticker and draw it again.
                                DrawingActivity.stickerView.replace(sticker);
                                DrawingActivity.stickerView.invalidate();
                            } catch (Exception e) {

                                Toast.makeText(itemView.getContext(), "No Sticker Selected", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }

                        }

                    }
                    );
                    colorPicker.getDialog().show();
                } else {

                    try {
                        TypedArray colors = view.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                        // The adapter position doubles as the array index, so tapping position 3
                        // reads androidcolors[3]. Index 0 is never read here, because that
                        // position opens the picker instead. If no colour is found at the index,
                        // the default 0 is used.
                        int color = colors.getColor(getAdapterPosition(), 0);
                        // Released as soon as the colour is read, before the sticker steps that
                        // may throw.
                        colors.recycle();
                        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        Drawable drawable = ((DrawableSticker) DrawingActivity.stickerView.getCurrentSticker()).drawable;
                        Drawable mutatedDrawable = drawable.mutate();
                        mutatedDrawable.setColorFilter(colorFilter);
                        DrawableSticker sticker = (DrawableSticker) DrawingActivity.stickerView.getCurrentSticker().setDrawable(mutatedDrawable);
                        DrawingActivity.stickerView.replace(sticker);
                        DrawingActivity.stickerView.invalidate();
                    } catch (Exception e) {
                        Toast.makeText(itemView.getContext(), "No Sticker Selected", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }

            }
        });
    }
}
