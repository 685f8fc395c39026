package com.Galrifen.eSportsLogoMakerPro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.templates.RequestManager;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Local server (/list: list, at first naming images 0-2, with status; /i.png: PNG i, 8(i+1) px wide) and screen helpers. */
public class TestServer implements AutoCloseable {
    public volatile int status = 200;
    public volatile String list;
    public final byte[][] pngs = new byte[3][];
    final HttpServer http;

    public TestServer() throws Exception {
        for (int i = 0; i < 3; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8 * (i + 1), 8 * (i + 1), BufferedImage.TYPE_INT_RGB), "png", out);
            pngs[i] = out.toByteArray();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            char c = ex.getRequestURI().getPath().charAt(1);
            byte[] body = c == 'l' ? list.getBytes() : pngs[c - '0'];
            ex.sendResponseHeaders(c == 'l' ? status : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        list = "[" + item(0) + "," + item(1) + "," + item(2) + "]";
    }

    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    public String item(int i) {
        return "{\"name\":\"" + url("/" + i + ".png") + "\"}";
    }

    /** Clicks the home button with this text; builds (not creates) the screen started, dataUrl on /list. */
    public <T extends Activity> ActivityController<T> open(Class<T> type, String text) throws Exception {
        MainActivity main = Launch.main();
        Launch.click(main, text);
        ActivityController<T> screen = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity());
        type.getField("dataUrl").set(screen.get(), url("/list"));
        return screen;
    }

    /** A single tap on the grid's cell pos; returns how many dialogs it showed. */
    public static int tap(RecyclerView grid, int pos) {
        return tap(grid, pos, false);
    }

    /** With refresh, the grid's data is refreshed just before the tap, so the cell has no adapter position. */
    public static int tap(RecyclerView grid, int pos, boolean refresh) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // not a double tap
        View cell = grid.findViewHolderForAdapterPosition(pos).itemView;
        if (refresh) {
            grid.getAdapter().notifyDataSetChanged();
        }
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        int before = ShadowDialog.getShownDialogs().size();
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().size() - before;
    }

    public static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Also drops statics bound to this test's application, as a new process would. */
    @Override
    public void close() throws Exception {
        if (RequestManager.requestQueue != null) {
            RequestManager.requestQueue.stop();
        }
        RequestManager.instance = null;
        RequestManager.requestQueue = null;
        Glide.tearDown();
        http.stop(0);
    }
}
