package app.assets;

import com.QuantumAppx.eSportsLogoMakerPro.R;

/**
 * The stickers offered in the editor, in the order of its sticker list.
 */
public class StickerDrawables {
    public static int[] ids = {R.drawable.sticker_circle, R.drawable.sticker_square, R.drawable.sticker_triangle};
}
