/*
 * Tests MultiTabActivity's tabs against a WupServer that serves a tab list from a temp file,
 * reached through the "wup.server" property. setUp sets the multi-tab style, opens a
 * DownloadDatabase, and puts it in DownloadManager2's static dbManager, so tests can seed stored
 * tabs and count what the activity keeps. The tests cover fetched and stored tabs, a failed fetch
 * and its retry, tab clicks with a pushed URL and red dot, a sub-page opened by a followed link,
 * and video leaving full screen. Loading runs off the main thread, so waitFor polls while
 * advancing the main looper.
 */
package com.tencent.lightapp.meiyou.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.download.DownloadDatabase;
import com.tencent.lightapp.meiyou.download.DownloadManager2;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.menu.MoreMenuDialog;
import com.tencent.smtt.sdk.WebView;

import wupserver.WupServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { MultiTabActivityTest.RealTabHost.class, MultiTabActivityTest.RealTabSpec.class })
public class MultiTabActivityTest {

    /** Robolectric's TabHost shadow puts the tab indicators on the TabHost, not the TabWidget: run the real one. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // Likewise leaves TabSpec to its framework code, so indicators are built as on a device.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    private WupServer server;
    private Path data;
    private DownloadDatabase db;

    @Before
    public void setUp() throws Exception {
        // the server's tab list: the second tab is the default
        data = Files.createTempFile("tabs", ".txt");
        // One tab per line as "|"-separated fields: an id, a title, a URL and a flag; two lines
        // give two tabs.
        Files.write(data, "9129|首页|http://portal.example/|0\n9129|热门|http://portal.example/hot|1\n"
                .getBytes(StandardCharsets.UTF_8));
        server = new WupServer(0, data);
        System.setProperty("wup.server", "http://127.0.0.1:" + server.getPort() + "/");
        // TabInfoTable is made only when the style is MultiTab as the database is created
        LaunchActivity.mLightAppStyle = LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB;
        db = new DownloadDatabase(RuntimeEnvironment.getApplication());
        db.openDatabase();
        // DownloadManager2 keeps its database in a static field: give it this test's one
        Field field = DownloadManager2.class.getDeclaredField("dbManager");
        field.setAccessible(true);
        // The static field would otherwise keep a database from an earlier test.
        field.set(null, db);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("wup.server");
        // Restores the default style so later tests do not create the tab table.
        LaunchActivity.mLightAppStyle = 0;
        Files.deleteIfExists(data);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds of 20 ms sleep plus 100 ms of looper time, about 10 s of wall time,
        // then asserts.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.call());
    }

    private MultiTabActivity start() throws Exception {
        final MultiTabActivity activity = Robolectric.buildActivity(MultiTabActivity.class).setup().get();
        // pageReady turns true once the tabs are shown and the default page is loading.
        waitFor(() -> activity.pageReady);
        return activity;
    }

    private static android.webkit.WebView system(WebView view) {
        // The browser view's first child is the system WebView Robolectric shadows.
        return (android.webkit.WebView) view.getChildAt(0);
    }

    private static String loaded(WebView view) {
        return shadowOf(system(view)).getLastLoadedUrl();
    }

    private static TextView title(TabWidget tabs, int i) {
        // Each tab indicator holds one group whose child 0 is the title and child 1 is the red
        // dot.
        return (TextView) ((ViewGroup) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getChildAt(0);
    }

    private static View redDot(TabWidget tabs, int i) {
        return ((ViewGroup) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getChildAt(1);
    }

    // Closes the cursor after counting, so callers can pass a query straight in.
    private static int count(Cursor cursor) {
        int n = cursor.getCount();
        cursor.close();
        return n;
    }

    // Opens the menu, reads its item ids in order, and dismisses it so the next click starts
    // clean.
    private static int[] menuIds(MultiTabActivity activity) {
        activity.findViewById(R.id.menu_multitab).performClick();
        List<?> items = ((MoreMenuDialog) ShadowDialog.getLatestDialog()).items;
        int[] ids = new int[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((MenuItem) items.get(i)).getItemId();
        }
        ShadowDialog.getLatestDialog().dismiss();
        return ids;
    }

    @Test
    public void fetchedTabsShowWithTheDefaultSelectedAndAreStored() throws Exception {
        MultiTabActivity activity = start();
        TabHost tabHost = activity.findViewById(R.id.tabhost);
        TabWidget tabs = tabHost.getTabWidget();
        assertEquals(2, tabs.getChildCount());
        assertEquals("首页", title(tabs, 0).getText().toString());
        assertEquals("热门", title(tabs, 1).getText().toString());
        // The tab whose flag is 1 in the served file is current, and only its URL is loaded.
        assertEquals(1, tabHost.getCurrentTab());
        assertEquals("http://portal.example/hot", loaded(activity.webView));
        assertEquals(2, count(db.queryTabInfos()));
        // The ids the tab view lists, in order.
        assertArrayEquals(new int[] { 0, 1, 5, 2, 8, 6, 7 }, menuIds(activity));
    }

    @Test
    public void storedTabsShowAtOnceAndAreFetchedAgainAfterTenSeconds() throws Exception {
        // The arguments are URL, title and default flag; the second row is flagged, so it is shown
        // and loaded before any fetch.
        db.insertTabInfo("http://stored.example/a", "甲", false);
        db.insertTabInfo("http://stored.example/b", "乙", true);
        db.insertTabInfo("http://stored.example/c", "丙", false);
        MultiTabActivity activity = start();
        TabWidget tabs = ((TabHost) activity.findViewById(R.id.tabhost)).getTabWidget();
        assertEquals(3, tabs.getChildCount());
        assertEquals("乙", title(tabs, 1).getText().toString());
        assertEquals("http://stored.example/b", loaded(activity.webView));
        // Right after start the three stored tabs are still stored; the fetched list has not
        // replaced them yet.
        assertEquals(3, count(db.queryTabInfos()));

        // message 12 brings the server's list into the store, for the next start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After the fetch the store holds the server's two tabs in place of the three stored ones.
        waitFor(() -> count(db.queryTabInfos()) == 2);
    }

    @Test
    public void failedFetchShowsTheDialogAndRefreshFetchesAgain() throws Exception {
        // The socket takes a free port and closes when the try block ends, leaving an address
        // where nothing listens, so the fetch fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("wup.server", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // Built without start(), since pageReady never turns true while the fetch fails.
        final MultiTabActivity activity = Robolectric.buildActivity(MultiTabActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's title reports that the connection failed.
        assertEquals("连接失败", ((TextView) dialog.findViewById(R.id.textTitle)).getText().toString());

        // Points back at the live server before OK is clicked, so the retry succeeds and the two
        // tabs appear.
        System.setProperty("wup.server", "http://127.0.0.1:" + server.getPort() + "/");
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> activity.pageReady);
        assertEquals(2, ((TabHost) activity.findViewById(R.id.tabhost)).getTabWidget().getChildCount());
    }

    @Test
    public void tabClickLoadsItsPageOnceAndAPendingPushedUrl() throws Exception {
        MultiTabActivity activity = start();
        TabHost tabHost = activity.findViewById(R.id.tabhost);
        TabWidget tabs = tabHost.getTabWidget();
        // each tab's page is the first child of its wrap in the tab content
        ViewGroup content = activity.findViewById(android.R.id.tabcontent);
        // Only the default tab's page is loaded at start; the first tab's page has loaded nothing.
        WebView first = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertNull(loaded(first));

        tabs.getChildAt(0).performClick();
        assertEquals(0, tabHost.getCurrentTab());
        assertSame(first, activity.webView);
        assertEquals("http://portal.example/", loaded(first));
        // The selected tab's title turns blue and the other stays black.
        int blue = activity.getResources().getColor(R.color.notify_text_blue);
        assertEquals(blue, title(tabs, 0).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.notify_text_black), title(tabs, 1).getCurrentTextColor());

        // A pushed URL is waiting for tab 1 with its red dot set; clicking the tab loads that URL
        // instead of the tab's own and hides the dot.
        activity.pendingTabUrls[1] = "http://portal.example/pushed";
        activity.notifyToSetRedDot(1);
        tabs.getChildAt(1).performClick();
        assertEquals("http://portal.example/pushed", loaded(activity.webView));
        assertEquals(View.GONE, redDot(tabs, 1).getVisibility());
        assertEquals(blue, title(tabs, 1).getCurrentTextColor());
    }

    private WebView followLink(MultiTabActivity activity, String link) {
        // the user touches the page, then the page starts loading the link
        long now = SystemClock.uptimeMillis();
        activity.webViewWrap.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        android.webkit.WebView system = system(activity.webView);
        shadowOf(system).getWebViewClient().onPageStarted(system, link, null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.webView;
    }

    @Test
    public void followedLinkOpensTheSubPageAndBackReturnsToTheTabs() throws Exception {
        MultiTabActivity activity = start();
        TabHost tabHost = activity.findViewById(R.id.tabhost);
        View header = activity.findViewById(R.id.backLinearLayout);
        View[] backs = { activity.findViewById(R.id.backToHomePagePic), activity.findViewById(R.id.backToHomePageText),
                null };
        for (View back : backs) {
            WebView sub = followLink(activity, "http://portal.example/article/1");
            assertEquals("http://portal.example/article/1", loaded(sub));
            assertEquals(View.VISIBLE, header.getVisibility());
            // While a sub-page is open the tabs are hidden and the header shows the current tab's
            // title.
            assertEquals("热门", ((TextView) activity.findViewById(R.id.backToHomePageText)).getText().toString());
            assertEquals(View.GONE, tabHost.getVisibility());
            View subPage = (View) sub.getParent();
            assertSame(activity.findViewById(R.id.mainpage_multitab), subPage.getParent());
            // The sub-page menu lists only ids 0, 1 and 6.
            assertArrayEquals(new int[] { 0, 1, 6 }, menuIds(activity));

            if (back != null) {
                back.performClick();
            } else {
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, tabHost.getVisibility());
            assertEquals(View.INVISIBLE, header.getVisibility());
            // Going back detaches the sub-page wrap and leaves tab 1 current with its own URL,
            // which lets the loop follow the link again.
            assertNull(subPage.getParent());
            assertEquals(1, tabHost.getCurrentTab());
            assertEquals("http://portal.example/hot", loaded(activity.webView));
        }
    }

    @Test
    public void videoLeavingFullScreenOnTheTabsKeepsTheSubPageTitleHidden() throws Exception {
        MultiTabActivity activity = start();
        android.webkit.WebChromeClient chrome = shadowOf(system(activity.webView)).getWebChromeClient();
        // Full screen is shown with a callback that does nothing and hidden straight away, while
        // the tabs are showing.
        chrome.onShowCustomView(new View(activity), () -> { });
        chrome.onHideCustomView();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.backLinearLayout).getVisibility());
    }
}
