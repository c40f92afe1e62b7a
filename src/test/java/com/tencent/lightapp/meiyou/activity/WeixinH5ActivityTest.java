/*
 * Robolectric tests of the Weixin H5 style activity: its start URL, how it picks the title, when
 * the back button shows, and the menu red dot staying cleared across launches. setUp sets the
 * style static and injects a fresh database into DownloadManager2. start builds the activity,
 * idles 100 ms, and requires pageReady. Browser callbacks are called directly on the shadow of the
 * platform WebView that sits inside activity.webView.
 */
package com.tencent.lightapp.meiyou.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.download.DownloadDatabase;
import com.tencent.lightapp.meiyou.download.DownloadManager2;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.menu.MoreMenuDialog;

@RunWith(RobolectricTestRunner.class)
public class WeixinH5ActivityTest {

    @Before
    public void setUp() throws Exception {
        // The style is static state, so tearDown sets it back to 0.
        LaunchActivity.mLightAppStyle = LaunchActivity.LIGHTAPP_STYLE_WEIXIN_H5;
        // DownloadManager2 keeps its database in a static field: give it this test's one
        DownloadDatabase db = new DownloadDatabase(RuntimeEnvironment.getApplication());
        db.openDatabase();
        Field field = DownloadManager2.class.getDeclaredField("dbManager");
        field.setAccessible(true);
        field.set(null, db);
    }

    @After
    public void tearDown() {
        LaunchActivity.mLightAppStyle = 0;
    }

    private static WeixinH5Activity start(Intent intent) {
        WeixinH5Activity activity = Robolectric.buildActivity(WeixinH5Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms of idling, the activity must already report the page as ready.
        assertTrue(activity.pageReady);
        return activity;
    }

    private static WeixinH5Activity start() {
        // With no ShortcutUrl extra, the activity falls back to its configured app URL.
        return start(new Intent(RuntimeEnvironment.getApplication(), WeixinH5Activity.class));
    }

    private static android.webkit.WebView system(WeixinH5Activity activity) {
        return (android.webkit.WebView) activity.webView.getChildAt(0);
    }

    /** The page at url gets its title, as the browser view reports it. */
    private static String titleFor(WeixinH5Activity activity, String url, String pageTitle) {
        // The URL is loaded first, so the title callback that follows applies to that page. The
        // result is whatever text the title view then shows.
        activity.webView.loadUrl(url);
        shadowOf(system(activity)).getWebChromeClient().onReceivedTitle(system(activity), pageTitle);
        return ((TextView) activity.findViewById(R.id.title_weixinh5)).getText().toString();
    }

    private static void pageFinished(WeixinH5Activity activity, boolean canGoBack) {
        // canGoBack is set on the shadow before onPageFinished fires, so the value is already in
        // place when the activity handles that callback.
        shadowOf(system(activity)).setCanGoBack(canGoBack);
        shadowOf(system(activity)).getWebViewClient().onPageFinished(system(activity), activity.webView.getUrl());
        // This runs anything the finished-page handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithTheAppUrlOrTheShortcutUrl() {
        assertEquals("http://portal.example", shadowOf(system(start())).getLastLoadedUrl());

        String shortcut = "http://portal.example/play?name=Game&icon=http://img.example/g.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeixinH5Activity.class);
        intent.putExtra("ShortcutUrl", shortcut);
        WeixinH5Activity activity = start(intent);
        assertEquals(shortcut, shadowOf(system(activity)).getLastLoadedUrl());
        assertTrue(activity.isHomePage(shortcut));
    }

    @Test
    public void titleIsThePageTitleOrTheNameInTheUrlOrTheAppName() {
        WeixinH5Activity activity = start();
        // Traced cases: an empty page title gives "LightApp"; "News" is shown as-is;
        // name=My%20Game in the query is decoded to "My Game" and wins over the page title "Play";
        // the home URL shows "LightApp" even though the page says "Portal".
        assertEquals("LightApp", titleFor(activity, "http://portal.example/news", ""));
        assertEquals("News", titleFor(activity, "http://portal.example/news", "News"));
        assertEquals("My Game",
                titleFor(activity, "http://portal.example/play?name=My%20Game&icon=http://img.example/g.png", "Play"));
        // the home page shows the app name
        assertEquals("LightApp", titleFor(activity, "http://portal.example", "Portal"));
    }

    @Test
    public void backShowsOnlyWhenThePageCanGoBack() {
        WeixinH5Activity activity = start();
        View back = activity.findViewById(R.id.back_weixinh5);
        // Hidden means INVISIBLE here, not GONE.
        assertEquals(View.INVISIBLE, back.getVisibility());
        pageFinished(activity, false);
        assertEquals(View.INVISIBLE, back.getVisibility());

        pageFinished(activity, true);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        // A click on back calls goBack on the platform view exactly once.
        assertEquals(1, shadowOf(system(activity)).getGoBackInvocations());

        pageFinished(activity, false);
        assertEquals(View.INVISIBLE, back.getVisibility());
    }

    @Test
    public void menuRedDotIsClearedForGoodByOpenInBrowser() {
        WeixinH5Activity activity = start();
        View redDot = activity.findViewById(R.id.menu_reddot_weixinh5);
        // The dot shows on a first launch.
        assertEquals(View.VISIBLE, redDot.getVisibility());

        activity.findViewById(R.id.menu_weixinh5).performClick();
        MoreMenuDialog menu = (MoreMenuDialog) ShadowDialog.getLatestDialog();
        List<?> items = menu.items;
        int[] ids = new int[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((MenuItem) items.get(i)).getItemId();
        }
        // Menu item ids come in the order 1, 0, 6, 9, 2, 7. The item at index 2, with id 6,
        // carries the dot and is the one clicked.
        assertArrayEquals(new int[] { 1, 0, 6, 9, 2, 7 }, ids);
        assertTrue(((MenuItem) items.get(2)).hasRedDot());
        ListView list = menu.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        // The row view is built from the adapter and clicked, so the adapter's own click wiring
        // runs.
        adapter.getView(2, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, redDot.getVisibility());

        // A second activity in the same test still has no dot, on the bar or on the item, so the
        // clearing outlives the activity.
        WeixinH5Activity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.menu_reddot_weixinh5).getVisibility());
        assertFalse(((MenuItem) again.getLightAppMenuItems().get(2)).hasRedDot());
    }
}
