/*
 * Drives ImageDetailsActivity under Robolectric against a local HTTP server that serves a 40x30
 * PNG for every path. The tests cover display, retry after a failed fetch, saving to the pictures
 * directory, sharing and night mode. Each test opens the activity with a URL on that server, then
 * calls awaitLoad until the zoom layout gains a child or the failure layout shows, and only then
 * acts on the activity's views. failuresLeft decides how many requests get a 500 before the PNG is
 * served, so a test must set it before opening the activity.
 */
package com.tencent.lightapp.meiyou.imageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.share.dialog.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailsActivityTest {

    private HttpServer server;
    /**
     * Number of upcoming requests to answer with status 500. It starts at 0, so by default every
     * request succeeds; once it passes 0 it keeps going negative, which the handler still treats
     * as success.
     */
    private final AtomicInteger failuresLeft = new AtomicInteger();
    /**
     * PNG bytes built in startServer and written by every successful response; tests check for
     * width 40 to confirm that these bytes were loaded.
     */
    private byte[] png;

    @Before
    public void startServer() throws Exception {
        // the share dialog manager outlives a test: start without its last dialog
        Field manager = ShareDialogManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        // A real encoded PNG is served so the activity decodes actual image data; PNG is lossless,
        // so the quality value 100 has no effect.
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        png = bytes.toByteArray();
        // Port 0 lets the system pick a free port, which is why url() reads the port back from the
        // server address; backlog 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getAndDecrement tests the old value: with failuresLeft set to 1, the first request
            // sees 1 and gets 500, and the second sees 0 and gets the PNG.
            if (failuresLeft.getAndDecrement() > 0) {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(500, -1);
            } else {
                // The exact length is announced, so the client reads png.length bytes.
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Delay 0 stops the server at once, before the next test creates its own.
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * setup() takes the activity through create, start and resume; the image load is not waited
     * for here.
     */
    private ImageDetailsActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetailsActivity.class);
        intent.putExtra(ImageDetailsActivity.IMAGE_PATH_EXTRA, url(path));
        ActivityController<ImageDetailsActivity> controller =
                Robolectric.buildActivity(ImageDetailsActivity.class, intent).setup();
        return controller.get();
    }

    // waits for LoadImageThread's answer on the main looper
    private void awaitLoad(ImageDetailsActivity activity) throws InterruptedException {
        ViewGroup zoomLayout = activity.findViewById(R.id.zoomView_layout);
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each round so the
        // posted result is handled; it stops early on success or failure.
        for (int i = 0; i < 500 && zoomLayout.getChildCount() == 0
                && activity.loadFailedLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more second of looper time runs any delayed main-thread messages queued by the load
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void loadsTheImageOverHttpAndShowsIt() throws Exception {
        ImageDetailsActivity activity = open("/pic.jpg");
        awaitLoad(activity);

        ViewGroup zoomLayout = activity.findViewById(R.id.zoomView_layout);
        // A successful load adds a ZoomImageView as the first child of the zoom layout.
        assertTrue(zoomLayout.getChildAt(0) instanceof ZoomImageView);
        assertEquals(40, activity.bitmap.getWidth());
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
        // After loading, the title bar stays invisible until the user taps.
        assertEquals(View.INVISIBLE, activity.titleLayout.getVisibility());
        // a single tap on the image shows the title bar and toolbar
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, form a tap; the following idle lets any
        // delayed reaction to it run.
        zoomLayout.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        zoomLayout.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.titleLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.toolbarLayout.getVisibility());
    }

    @Test
    public void failedFetchShowsRetryWhichLoadsAgain() throws Exception {
        // A single 500 makes the first fetch fail, so the retry receives the PNG.
        failuresLeft.set(1);
        ImageDetailsActivity activity = open("/pic.jpg");
        awaitLoad(activity);
        assertEquals(View.VISIBLE, activity.loadFailedLayout.getVisibility());

        activity.retryText.performClick();
        // Tapping retry hides the failure layout right away, before the new load finishes.
        assertEquals(View.GONE, activity.loadFailedLayout.getVisibility());
        awaitLoad(activity);
        ViewGroup zoomLayout = activity.findViewById(R.id.zoomView_layout);
        assertTrue(zoomLayout.getChildAt(0) instanceof ZoomImageView);
    }

    @Test
    public void saveWritesThePngAndToastsThePath() throws Exception {
        // The saved name is the last path segment with its extension replaced: /images/pic.jpg is
        // saved as pic.png in the public pictures directory.
        ImageDetailsActivity activity = open("/images/pic.jpg");
        awaitLoad(activity);
        activity.saveText.performClick();

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pic.png");
        assertEquals(40, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // The toast shows the fixed prefix followed by the full saved path.
        assertEquals("已存储到：" + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveOfANameWithoutDotKeepsTheWholeName() throws Exception {
        // A last segment with no dot is kept whole, so photo is saved as photo.png.
        ImageDetailsActivity activity = open("/images/photo");
        awaitLoad(activity);
        activity.saveText.performClick();

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.png");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void saveWhereTheFileCannotBeOpenedToastsAFailure() throws Exception {
        // A directory named blocked.png means the file cannot be opened for writing, so the save
        // must take its failure branch.
        File blocked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "blocked.png");
        // Fails early if the blocking directory could not be created.
        assertTrue(blocked.mkdirs());
        ImageDetailsActivity activity = open("/images/blocked.jpg");
        awaitLoad(activity);
        activity.saveText.performClick();
        assertEquals("存储失败!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheShareDialogWithTheImage() throws Exception {
        ImageDetailsActivity activity = open("/pic.jpg");
        awaitLoad(activity);
        activity.shareText.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        Field shareInfo = ShareDialog.class.getDeclaredField("shareInfo");
        shareInfo.setAccessible(true);
        ShareParams params = (ShareParams) shareInfo.get(dialog);
        assertEquals(1, params.getType());
        assertEquals(url("/pic.jpg"), params.getImagePath());
        // assertSame checks for the very same Bitmap instance.
        assertSame(activity.bitmap, params.getThumbnail());
    }

    @Test
    public void nightModeShowsTheOverlayAndBackFinishes() throws Exception {
        // Night mode is on only while open runs, and finally resets it so it does not leak into
        // later tests even if open throws. The overlay check afterwards shows that the setting
        // only had to hold during creation.
        AppConfig.setNightMode(true);
        ImageDetailsActivity activity;
        try {
            activity = open("/pic.jpg");
        } finally {
            AppConfig.setNightMode(false);
        }
        awaitLoad(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zoomview_night_layout).getVisibility());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
