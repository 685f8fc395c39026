// Stand-in for the sticker library's drawable sticker (not served here): a drawable plus where it sits.
package c.g.a.a;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 {
    public Drawable j;
    public final Rect bounds = new Rect();

    public d_2(Drawable drawable) {
        j = drawable;
    }

    public d_2 k(Drawable drawable) {
        j = drawable;
        return this;
    }
}
