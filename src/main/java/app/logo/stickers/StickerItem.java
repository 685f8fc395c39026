/*
 * Wraps the drawable resource id that StickerAdapter loads as a grid thumbnail.
 */
package app.logo.stickers;

public class StickerItem {

    public int resId;

    public StickerItem(int resId) {
        this.resId = resId;
    }
}
