/*
 * Drives the page side of NoTabActivity through the Robolectric shadows of the platform WebView
 * that sits inside each web view wrap. start() launches the shell, and the helpers reach the
 * wrap's inner WebView to fire its WebViewClient and WebChromeClient callbacks directly, as the
 * page would. Each test then checks what the app did in reply: a started Intent, a dialog, a view
 * swapped in or out, a wake lock, or a value returned through the JavaScript bridge. setUp
 * registers a stub media provider and clears the share dialog manager singleton before each test.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.activity.NoTabActivity;
import com.tencent.lightapp.meiyou.download.DownloadManager2;
import com.tencent.lightapp.meiyou.imageview.ImageDetailsActivity;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.share.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.time.Duration;

/** What the page does through the web view wrap and its clients, on the NoTab shell. */
@RunWith(RobolectricTestRunner.class)
public class PageBehavioursTest {

    /**
     * The application and the main looper shadow are taken when each test instance is created, so
     * every test uses its own pair.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * The controller is kept so a test can drive the shell on through pause, stop and destroy.
     */
    ActivityController<NoTabActivity> controller;
    NoTabActivity activity;
    CommonWebViewWrap wrap;

    /** The media scanner a device has: it answers the file:// photo target with a content URI. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Every call, whatever its method or arguments, answers with the same content URI under
         * EXTRA_STREAM.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/9"));
            return out;
        }
        /**
         * The other overrides are stubs that return null or 0; only call() gives an answer.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // The stub is registered under MediaStore.AUTHORITY, so the app's calls to that authority
        // reach it.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        // the share dialog manager is a singleton: forget the dialog an earlier test's activity left
        Field manager = ShareDialogManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    void start() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(NoTabActivity.class, next).setup();
        activity = controller.get();
        // 100 ms of fake time lets the shell's posted start-up work run before its views are read.
        looper.idleFor(Duration.ofMillis(100));
        // The wrap under test is the first child of the NoTab web view layout.
        wrap = (CommonWebViewWrap) ((ViewGroup) activity.findViewById(R.id.webviewLayout_notab)).getChildAt(0);
    }

    static WebView page(BaseWebViewWrap wrap) {
        // wrap.webView is a container whose first child is the platform WebView, the object whose
        // shadow holds the clients the wrap installed.
        return (WebView) wrap.webView.getChildAt(0);
    }

    WebChromeClient chrome(BaseWebViewWrap wrap) {
        return shadowOf(page(wrap)).getWebChromeClient();
    }

    static class Answer implements GeolocationPermissions.Callback {
        /**
         * A Boolean and not a boolean, so null means the callback was never invoked, as distinct
         * from a refusal.
         */
        Boolean allowed;
        @Override public void invoke(String origin, boolean allow, boolean retain) { allowed = allow; }
    }

    Answer askForLocation() {
        Answer answer = new Answer();
        // Fires the prompt as the page would; the dialog that follows must carry the location
        // title, or this is not the dialog the test meant.
        chrome(wrap).onGeolocationPermissionsShowPrompt("http://portal.example", answer);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.textTitle);
        assertEquals(activity.getString(R.string.lbs_title), title.getText().toString());
        return answer;
    }

    static class Chosen implements ValueCallback<Uri[]> {
        /**
         * Stays null until the app hands the chooser result back to the page.
         */
        Uri[] files;
        @Override public void onReceiveValue(Uri[] value) { files = value; }
    }

    static class Params extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] { "image/*" }; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        /**
         * createIntent returns null, so the ACTION_CHOOSER Intent checked later is built by the
         * app and not taken from these params.
         */
        @Override public Intent createIntent() { return null; }
    }

    /** The page asks for a file; the user picks one in the chooser the app started. */
    Chosen chooseFile(BaseWebViewWrap from, Uri file) {
        Chosen chosen = new Chosen();
        chrome(from).onShowFileChooser(page(from), chosen, new Params());
        // The app starts the chooser for a result; the shadow records it along with its request
        // code.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // receiveResult passes the result to the activity with the recorded request code, as a
        // real chooser returning RESULT_OK with the picked URI would.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        return chosen;
    }

    @Test
    public void imageUrlOpensTheImageViewerInsteadOfLoading() {
        start();
        String image = "http://portal.example/pic/a.jpg?w=1";
        // A true return means the WebView does not load the URL itself; the app starts the image
        // viewer instead.
        assertTrue(shadowOf(page(wrap)).getWebViewClient().shouldOverrideUrlLoading(page(wrap), image));
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageDetailsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(image, viewer.getStringExtra(ImageDetailsActivity.IMAGE_PATH_EXTRA));
    }

    @Test
    public void geolocationAllowed() {
        start();
        Answer answer = askForLocation();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(Boolean.TRUE, answer.allowed);
    }

    @Test
    public void geolocationRefused() {
        start();
        Answer answer = askForLocation();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals(Boolean.FALSE, answer.allowed);
    }

    @Test
    public void chosenFileReachesThePage() {
        start();
        Uri file = Uri.parse("content://media/external/images/1");
        assertArrayEquals(new Uri[] { file }, chooseFile(wrap, file).files);
    }

    @Test
    public void chosenFileReachesTheAppCentrePageThatAskedForIt() {
        start();
        // openAppCenter adds the app centre wrap as the last child of the main page, which is
        // where it is read from below.
        activity.openAppCenter();
        looper.idle();
        ViewGroup main = activity.findViewById(R.id.mainpage_notab);
        BaseWebViewWrap centre = (BaseWebViewWrap) main.getChildAt(main.getChildCount() - 1);
        Uri file = Uri.parse("content://media/external/images/2");
        // The URI must arrive in the callback given by the app centre page, not in one held by the
        // main wrap.
        assertArrayEquals(new Uri[] { file }, chooseFile(centre, file).files);
    }

    @Test
    public void textSelectedForSharingOpensTheShareDialog() throws Exception {
        start();
        Bundle args = new Bundle();
        args.putString("text", "some selected words");
        // as the X5 core calls the client extension the wrap sets up
        new ShareTextClientExtension(wrap).onMiscCallBack("CopyTextToShare", args);
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // shareInfo is private to ShareDialog, so reflection is used to check that the selected
        // text reached it.
        Field info = ShareDialog.class.getDeclaredField("shareInfo");
        info.setAccessible(true);
        assertEquals("some selected words", ((ShareParams) info.get(dialog)).getSelectedText());
    }

    @Test
    public void videoFullScreenIsShownThenHidden() {
        start();
        View video = new View(activity);
        final boolean[] hidden = { false };
        // The callback records when the app tells the page the custom view has gone.
        chrome(wrap).onShowCustomView(video, () -> hidden[0] = true);
        // While the video shows, it is attached to the wrap, the inner web view container is
        // detached, and the toolbar is hidden.
        assertSame(wrap, video.getParent());
        assertNull(wrap.webView.getParent());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_notab).getVisibility());
        TextView offer = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertTrue(offer.getText().toString().contains("QQ浏览器"));

        // Hiding reverses each step: the callback fires, the video is detached, the web view
        // returns to the wrap and the toolbar shows again.
        chrome(wrap).onHideCustomView();
        assertTrue(hidden[0]);
        assertNull(video.getParent());
        assertSame(wrap, wrap.webView.getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_notab).getVisibility());
    }

    @Test
    public void screenKeptOnForAVideoIsReleasedWhenTheShellCloses() {
        start();
        chrome(wrap).onShowCustomView(new View(activity), () -> { });
        // Running posted work on the looper lets the wake lock be taken before it is checked.
        looper.idle();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Taking the shell through pause, stop and destroy must release the lock held for the
        // video.
        controller.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void nightOverlayCoversTheWebViewWhereverItSitsInItsParent() {
        SwitchableWebViewWrap view = new SwitchableWebViewWrap(app);
        // Laid out at top 100 and bottom 900, the view is 800 high; the clip rect is in the view's
        // own coordinates, so it starts at 0, not 100.
        view.layout(0, 100, 480, 900);
        assertEquals(new Rect(0, 0, 480, 800), view.getClipRect());
    }

    @Test
    public void jsBridgeAnswersShareUpdateAndMessageText() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final List<String> served = new CopyOnWriteArrayList<String>();
        // The handler records each served path and answers with a single byte, which is all the
        // download needs to begin.
        server.createContext("/meiyou.apk", exchange -> {
            served.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write(1);
            exchange.close();
        });
        server.start();
        String apk = "http://127.0.0.1:" + server.getAddress().getPort() + "/meiyou.apk";
        File catalogue = File.createTempFile("catalogue", ".txt");
        // The catalogue is one line naming the app package, some fields, and the local APK URL;
        // the update check reads it through the apkupdate.catalogue property.
        Files.write(catalogue.toPath(), ("com.tencent.lightapp.meiyou 2 1.1 2 " + apk + "\n").getBytes("UTF-8"));
        System.setProperty("apkupdate.catalogue", catalogue.getPath());
        try {
            start();
            looper.idleFor(Duration.ofSeconds(6)); // the update check runs 5 s after start
            // The bridge is registered under the name "lightappinstance", and the object behind it
            // is the activity itself.
            BaseActivity bridge = (BaseActivity) shadowOf(page(wrap)).getJavascriptInterface("lightappinstance");
            assertSame(activity, bridge);
            for (String name : new String[] { "share", "update", "getXgMsgText" }) {
                // Each bridge method must be public, take no arguments and carry
                // @JavascriptInterface, or the page could not call it.
                assertTrue(name, bridge.getClass().getMethod(name).isAnnotationPresent(JavascriptInterface.class));
            }
            // The link the bridge shares must come out without the sid parameter of the loaded
            // page.
            wrap.webView.loadUrl("http://portal.example/page?sid=s3cr3t");
            bridge.share();
            assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
            Field info = ShareDialog.class.getDeclaredField("shareInfo");
            info.setAccessible(true);
            assertFalse(((ShareParams) info.get(ShadowDialog.getLatestDialog())).getLink().contains("sid="));

            bridge.update();
            // update() files a download keyed by the APK URL; the loop then waits up to 100 times
            // 50 ms for the server to see the request.
            assertTrue(DownloadManager2.getInstance().getDownloadMap().containsKey(apk));
            for (int i = 0; i < 100 && served.isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertEquals("/meiyou.apk", served.get(0));

            // The message arrives as a broadcast with the text in the "msg" extra; idling delivers
            // it before the bridge is asked for it.
            app.sendBroadcast(new Intent("com.tencent.lightapp.meiyou.openmsg").putExtra("msg", "new issue out"));
            looper.idle();
            assertEquals("new issue out", bridge.getXgMsgText());
        } finally {
            // The property and the server are cleared in finally so later tests do not read this
            // catalogue or keep the port open.
            System.clearProperty("apkupdate.catalogue");
            server.stop(0);
        }
    }
}
