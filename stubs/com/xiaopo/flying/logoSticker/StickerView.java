// Stand-in for the sticker library's StickerView (not served here): draws stickers, selects and drags them.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    /**
     * Static, so every StickerView shares one current sticker, unlike the library, where each view
     * keeps its own.
     */
    public static DrawableSticker currentSticker;

    private final List<DrawableSticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.DKGRAY);
    }

    public DrawableSticker getCurrentSticker() {
        return currentSticker;
    }

    public void addSticker(DrawableSticker sticker) {
        int box = Math.min(getWidth(), getHeight()) / 2;
        place(sticker, getWidth() / 2, getHeight() / 2, box > 0 ? box : 200);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void replace(DrawableSticker sticker) {
        int i = stickers.indexOf(currentSticker);
        if (currentSticker == null || i < 0) {
            return;
        }
        Rect old = currentSticker.bounds;
        place(sticker, old.centerX(), old.centerY(), Math.max(old.width(), old.height()));
        stickers.set(i, sticker);
        currentSticker = sticker;
        invalidate();
    }

    // Fits the drawable's aspect into a box x box square centred at (cx, cy).
    private static void place(DrawableSticker sticker, int cx, int cy, int box) {
        int iw = sticker.drawable.getIntrinsicWidth();
        int ih = sticker.drawable.getIntrinsicHeight();
        int sw = box;
        int sh = box;
        if (iw > 0 && ih > 0) {
            if (iw >= ih) {
                sh = Math.max(1, box * ih / iw);
            } else {
                sw = Math.max(1, box * iw / ih);
            }
        }
        sticker.bounds.set(cx - sw / 2, cy - sh / 2, cx - sw / 2 + sw, cy - sh / 2 + sh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawableSticker s : stickers) {
            if (s.drawable != null) {
                s.drawable.setBounds(s.bounds);
                s.drawable.draw(canvas);
            }
        }
        if (currentSticker != null && stickers.contains(currentSticker)) {
            canvas.drawRect(currentSticker.bounds, framePaint);
        }
    }

    /**
     * Only a single finger is handled, for selecting and dragging; the library's pinch zoom,
     * rotation and corner icons do not exist here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).bounds.contains((int) x, (int) y)) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null && stickers.contains(currentSticker)) {
                    int dx = Math.round(x - lastX);
                    int dy = Math.round(y - lastY);
                    currentSticker.bounds.offset(dx, dy);
                    lastX += dx;
                    lastY += dy;
                    invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
