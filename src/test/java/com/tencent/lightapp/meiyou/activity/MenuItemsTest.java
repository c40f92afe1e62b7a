/*
 * Clicks the items of the MoreMenuDialog on NoTabActivity by id and checks what each one does:
 * reload, share, settings, downloads, exit, open in QQ Browser, app centre, and adding a URL
 * shortcut. choose opens the menu, or builds one that also holds an item NoTab leaves out, and
 * clicks the row with that id. serve adds paths to a lazily started local HTTP server and records
 * each requested path. waitFor polls while running the main looper. The share dialog singleton is
 * cleared before each test, and the server and the download property are cleared after.
 */
package com.tencent.lightapp.meiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.feedback.ua.UserAction;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.download.DownloadActivity;
import com.tencent.lightapp.meiyou.download.DownloadManager2;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.menu.MoreMenuDialog;
import com.tencent.lightapp.meiyou.set.SetActivity;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.dialog.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The menu's items on the NoTab shell (ids as the styles build them). */
@RunWith(RobolectricTestRunner.class)
public class MenuItemsTest {

    final Application app = RuntimeEnvironment.getApplication();
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    NoTabActivity activity;
    HttpServer server;
    /**
     * Request paths in arrival order; the handlers add to it on server threads, hence the
     * synchronized blocks.
     */
    final List<String> served = new ArrayList<String>();

    @Before
    public void forgetShareDialog() throws Exception {
        // the share dialog manager is a singleton: forget the dialog an earlier test's activity left
        Field manager = ShareDialogManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("qqbrowser.download");
    }

    void start() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(NoTabActivity.class, next).setup().get();
        looper.idleFor(Duration.ofMillis(100));
    }

    WebView page() {
        return (WebView) ((ViewGroup) activity.webView).getChildAt(0);
    }

    /** Opens the menu and clicks the item; an item NoTab doesn't list is added as the other styles add it. */
    void choose(int id) {
        // Raw list, so an extra MenuItem can be appended when the style does not list the id.
        ArrayList items = activity.getLightAppMenuItems();
        boolean listed = false;
        for (Object item : items) {
            // The id counts as listed if any of the activity's items carries it.
            listed |= ((MenuItem) item).getItemId() == id;
        }
        MoreMenuDialog menu;
        if (listed) {
            activity.findViewById(R.id.menu_notab).performClick();
            menu = (MoreMenuDialog) ShadowDialog.getLatestDialog();
        } else {
            // Unlisted ids are appended with no icon and a placeholder label, and shown in a
            // MoreMenuDialog built the way the other styles build theirs.
            items.add(new MenuItem(id, null, "item " + id));
            menu = new MoreMenuDialog(activity, items, false);
            menu.show();
        }
        ListView list = (ListView) menu.findViewById(R.id.list);
        // The adapter builds each row afresh, and a row's view id is its item id, so clicking the
        // matching row is the user's choice.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View view = list.getAdapter().getView(i, null, list);
            if (view.getId() == id) {
                view.performClick();
            }
        }
        // Every item click must close the menu; the looper is then run so the item's posted work
        // happens.
        assertFalse(menu.isShowing());
        looper.idle();
    }

    String lastEvent() {
        List<UserAction.Event> events = UserAction.getEvents();
        // Name of the most recently recorded UserAction event; it throws if nothing has been
        // recorded.
        return events.get(events.size() - 1).name;
    }

    /**
     * Starts the server on a free loopback port the first time and adds one context per call,
     * answering 200 with the given body; returns the full URL.
     */
    String serve(String path, byte[] body) throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        server.createContext(path, exchange -> {
            synchronized (served) {
                served.add(exchange.getRequestURI().getPath());
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times at 50 ms, about 5 s, then fails unless the condition holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            looper.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void installQQBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.tencent.mtt";
        browser.versionName = "5.3.0";
        shadowOf(app.getPackageManager()).installPackage(browser);
    }

    @Test
    public void refreshShareSettingsDownloadsAndExit() {
        start();
        // The asserts below tie the ids to their actions: 0 reloads, 1 shares, 2 opens settings, 5
        // and 9 open downloads, and 7 exits.
        choose(0);
        assertEquals(1, shadowOf(page()).getReloadInvocations());

        choose(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertEquals("share_page", lastEvent());

        choose(2);
        // getNextStartedActivity consumes the intent, so each assert sees only the screen its own
        // click opened.
        assertEquals(SetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        choose(5);
        assertEquals(DownloadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        choose(9);
        assertEquals(DownloadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        choose(7);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openInQQBrowserWhenInstalled() {
        installQQBrowser();
        start();
        shadowOf(page()).pushEntryToHistory("qb://ext/read?id=7");
        choose(6);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.QQBrowser.action.VIEW", view.getAction());
        // Because the address already has a query, the flag is appended with "&" as "&lightapp=1".
        assertEquals("qb://ext/read?id=7&lightapp=1", view.getDataString());
        assertEquals("Open_LightApp_By_QQBrowser", lastEvent());
    }

    @Test
    public void openInQQBrowserWhenNotInstalledOffersItsDownload() throws Exception {
        String apk = serve("/qqbrowser.apk", new byte[] { 1, 2, 3 });
        // Points the QQ Browser download at the local server; tearDown clears the property.
        System.setProperty("qqbrowser.download", apk);
        start();
        choose(6);
        // Without the browser installed, the item offers a dialog recommending the browser instead
        // of opening it.
        assertEquals("推荐升级QQ浏览器", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textTitle)).getText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("DownLoad_QQBrowser_In_LightApp", lastEvent());
        // OK queues a download keyed by the apk URL, and the wait below checks that the server
        // really received the request.
        assertTrue(DownloadManager2.getInstance().getDownloadMap().containsKey(apk));
        waitFor(() -> { synchronized (served) { return served.contains("/qqbrowser.apk"); } });
    }

    @Test
    public void openInQQBrowserWithoutAPageAddress() {
        start();
        // An empty page address ends in a toast saying no page address was found.
        shadowOf(page()).pushEntryToHistory("");
        choose(6);
        assertEquals("未获取网页地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appCentreOpensOverThePageAndBackLeavesIt() {
        start();
        com.tencent.smtt.sdk.WebView main = activity.webView;
        choose(8);
        // Item 8 puts a new web view in activity.webView that loads the apk list URL, inside
        // newWebViewWrap in the main layout.
        assertTrue(activity.webView != main);
        WebView centre = (WebView) ((ViewGroup) activity.webView).getChildAt(0);
        assertEquals(AppConfig.getApkListUrl(), shadowOf(centre).getLastLoadedUrl());
        ViewGroup layout = activity.findViewById(R.id.mainpage_notab);
        assertSame(layout, activity.newWebViewWrap.getParent());

        // Back closes the app centre: the main view returns, the wrap field is cleared, and the
        // activity stays open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        looper.idle();
        assertSame(main, activity.webView);
        assertEquals(null, activity.newWebViewWrap);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addUrlShortcutFetchesTheIconThenAsksTheLauncher() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG served as the icon the shortcut item fetches.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String icon = serve("/icon.png", png.toByteArray());
        start();
        activity.appName = "泡椒小游戏"; // the app whose style lists this item
        // The name parameter is percent-encoded UTF-8, which the assert below expects as the
        // shortcut name; the icon parameter points at the local server.
        String url = "http://127.0.0.1/game?name=%E5%B0%8F%E6%B8%B8%E6%88%8F&icon=" + icon;
        shadowOf(page()).pushEntryToHistory(url);
        // Clears earlier broadcasts so the first one recorded afterwards is the shortcut.
        shadowOf(app).clearBroadcastIntents();
        choose(10);

        // The icon is fetched off the main thread, so the test waits for the broadcast.
        waitFor(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        Intent shortcut = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("小游戏", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON));
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // The launch intent carries the full page URL, query included, as ShortcutUrl.
        assertEquals(url, launch.getStringExtra("ShortcutUrl"));
        assertTrue(served.contains("/icon.png"));
    }
}
