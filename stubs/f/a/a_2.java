// Stand-in for a colour picker dialog library (not served here): a hue bar, a preview, OK and Cancel.
package f.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class a_2 {

    public interface h {
        void a(a_2 dialog, int color);

        void b(a_2 dialog);
    }

    public final AlertDialog a;
    private int color;
    private float hue;
    private final View preview;

    public a_2(Context context, int color, boolean supportsAlpha, h listener) {
        this.color = color | 0xFF000000;
        float[] hsv = new float[3];
        Color.colorToHSV(this.color, hsv);
        hue = hsv[0];

        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new HueBar(context), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (40 * dp)));
        preview = new View(context);
        preview.setBackgroundColor(this.color);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        lp.topMargin = pad;
        layout.addView(preview, lp);

        a = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.a(this, this.color))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.b(this))
                .create();
    }

    private class HueBar extends View {
        private final Paint paint = new Paint();
        private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);

        HueBar(Context context) {
            super(context);
            marker.setStyle(Paint.Style.STROKE);
            marker.setStrokeWidth(4f);
            marker.setColor(Color.WHITE);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = Color.HSVToColor(new float[] {i * 60f, 1f, 1f});
            }
            paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            float x = hue / 360f * getWidth();
            canvas.drawLine(x, 0, x, getHeight(), marker);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                getParent().requestDisallowInterceptTouchEvent(true);
                float x = Math.max(0f, Math.min(event.getX(), getWidth()));
                hue = getWidth() > 0 ? Math.min(x / getWidth() * 360f, 359.9f) : 0f;
                color = Color.HSVToColor(new float[] {hue, 1f, 1f});
                preview.setBackgroundColor(color);
                invalidate();
            }
            return true;
        }
    }
}
