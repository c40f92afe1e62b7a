/*
 * Robolectric tests that drive the multi-tab activity with push intents and check three things:
 * which tab is selected, what the inner browser view loaded last, and whether a tab header shows
 * its red dot. setUp seeds three stored tabs into a database it injects into DownloadManager2's
 * static field, and it points the "wup.server" property at a local port that nothing listens on.
 * Each test builds the activity with start and delivers pushes with the push helper from PushTest.
 * Both helpers run the main looper for two seconds of virtual time, so posted work is done before
 * any assertion runs.
 */
package com.tencent.lightapp.meiyou.activity;

import static com.tencent.lightapp.meiyou.activity.PushTest.idle;
import static com.tencent.lightapp.meiyou.activity.PushTest.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.lightapp.meiyou.AssetTextReader;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.download.DownloadDatabase;
import com.tencent.lightapp.meiyou.download.DownloadManager2;

/**
 * Tab host and tab spec behaviour in these tests comes from the two shadow classes declared in
 * MultiTabActivityTest, not from Robolectric's default shadows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { MultiTabActivityTest.RealTabHost.class, MultiTabActivityTest.RealTabSpec.class })
public class MultiTabPushTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the tab list refresh (message 12) goes nowhere but this machine
        try (ServerSocket socket = new ServerSocket(0)) {
            // The OS picks a free port for the socket, and try-with-resources closes that socket
            // before the property is used, so requests to this address find no listener.
            System.setProperty("wup.server", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // This is a static field, so it must be set before the activity is built, and tearDown
        // resets it so later test classes start from 0.
        LaunchActivity.mLightAppStyle = LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB;
        DownloadDatabase db = new DownloadDatabase(app);
        db.openDatabase();
        // The field is static, so set is called with a null target; this makes the activity read
        // tabs from this test's own database.
        Field field = DownloadManager2.class.getDeclaredField("dbManager");
        field.setAccessible(true);
        field.set(null, db);
        db.insertTabInfo("http://stored.example/a", "甲", true);
        db.insertTabInfo("http://stored.example/b", "乙", false);
        db.insertTabInfo("http://stored.example/c", "丙", false);
    }

    @After
    public void tearDown() {
        // The property is cleared so that no other test class sees this port.
        System.clearProperty("wup.server");
        LaunchActivity.mLightAppStyle = 0;
    }

    private MultiTabActivity start() {
        // setup() takes the activity through create, start and resume, and idle then runs whatever
        // those steps posted.
        MultiTabActivity activity = Robolectric.buildActivity(MultiTabActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String loaded(MultiTabActivity activity) {
        // The first child of activity.webView is a platform WebView, and its shadow records the
        // URL passed to the latest load call.
        return shadowOf((android.webkit.WebView) activity.webView.getChildAt(0)).getLastLoadedUrl();
    }

    private static TabHost tabHost(MultiTabActivity activity) {
        return activity.findViewById(R.id.tabhost);
    }

    private static View redDot(TabWidget tabs, int i) {
        // The red dot is found by position: it is the second child of the first child of tab i's
        // header view.
        return ((ViewGroup) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getChildAt(1);
    }

    @Test
    public void notificationClickSelectsTheTabAndLoadsTheUrl() {
        MultiTabActivity activity = start();

        // The tabid in the custom content counts from 1, so "2" selects tab index 1. The test also
        // checks that mXgPushUrl is null afterwards.
        push(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED, null,
                "{\"url\":\"http://push.example/news\",\"tabid\":\"2\"}");

        assertEquals(1, tabHost(activity).getCurrentTab());
        assertEquals("http://push.example/news", loaded(activity));
        assertNull(activity.mXgPushUrl);
    }

    @Test
    public void notificationClickOnASubPageReturnsToTheTabs() {
        MultiTabActivity activity = start();
        // the user follows a link: the sub-page opens over the tabs
        long now = SystemClock.uptimeMillis();
        // A touch on the wrapper comes right before the page-start callback, which is how a
        // followed link arrives. The hidden tab host then shows that the sub-page has covered the
        // tabs.
        activity.webViewWrap.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        android.webkit.WebView system = (android.webkit.WebView) activity.webView.getChildAt(0);
        shadowOf(system).getWebViewClient().onPageStarted(system, "http://stored.example/article", null);
        idle();
        assertEquals(View.GONE, tabHost(activity).getVisibility());

        push(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED, null,
                "{\"url\":\"http://push.example/news\",\"tabid\":\"2\"}");

        assertEquals(View.VISIBLE, tabHost(activity).getVisibility());
        assertEquals(1, tabHost(activity).getCurrentTab());
        assertEquals("http://push.example/news", loaded(activity));
    }

    @Test
    public void notificationClickBeforeStartOpensTheTabWithTheUrl() {
        // The push is sent before any activity exists, so start must pick it up: tabid "3" selects
        // tab index 2.
        push(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED, null,
                "{\"url\":\"http://push.example/news\",\"tabid\":\"3\"}");

        MultiTabActivity activity = start();

        assertEquals(2, tabHost(activity).getCurrentTab());
        assertEquals("http://push.example/news", loaded(activity));
    }

    @Test
    public void jsonMessageShowsTheRedDotAndTabClickLoadsItsUrl() {
        MultiTabActivity activity = start();
        TabWidget tabs = tabHost(activity).getTabWidget();

        // In a text message the tabid is a JSON number in the content rather than a string in the
        // custom content. The message only marks tab index 1 with a dot, so the first tab's URL
        // stays loaded until that tab is clicked, and the click also hides the dot.
        push(XGPushBaseReceiver.ACTION_TEXT_MESSAGE, "{\"tabid\":2,\"url\":\"http://push.example/hot\"}", null);

        assertEquals(View.VISIBLE, redDot(tabs, 1).getVisibility());
        assertEquals("http://stored.example/a", loaded(activity));
        tabs.getChildAt(1).performClick();
        assertEquals("http://push.example/hot", loaded(activity));
        assertEquals(View.GONE, redDot(tabs, 1).getVisibility());
    }

    @Test
    public void textMessageRunsTipScriptWithTextOnTheBridge() {
        MultiTabActivity activity = start();

        push(XGPushBaseReceiver.ACTION_TEXT_MESSAGE, "hello tabs", null);

        // For plain text, the activity loads the asset script as a javascript: URL and keeps the
        // text where getXgMsgText returns it.
        assertEquals("javascript:" + AssetTextReader.readAssetText(app, "XgPushJsTips.javascript"), loaded(activity));
        assertEquals("hello tabs", activity.getXgMsgText());
    }
}
