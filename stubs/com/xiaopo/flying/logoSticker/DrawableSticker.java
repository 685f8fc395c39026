// Stand-in for the sticker library's drawable sticker (not served here): a drawable plus where it sits.
package com.xiaopo.flying.logoSticker;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker {
    public Drawable drawable;
    public final Rect bounds = new Rect();

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
