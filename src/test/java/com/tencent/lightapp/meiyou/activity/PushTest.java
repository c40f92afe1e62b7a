/*
 * Tests push handling in the no-tab activity. The file also holds the static push and idle helpers
 * that MultiTabPushTest imports. startNoTab builds LaunchActivity, takes the intent it started,
 * and builds NoTabActivity from that intent, so the activity starts the way a launch would start
 * it.
 */
package com.tencent.lightapp.meiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.lightapp.meiyou.AssetTextReader;
import com.tencent.smtt.sdk.WebView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private NoTabActivity startNoTab() {
        // LaunchActivity picks the next screen itself, and its started intent is reused as-is.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        NoTabActivity activity = Robolectric.buildActivity(NoTabActivity.class, next).setup().get();
        idle();
        return activity;
    }

    /** Delivers a push as the push stand-in does: its intent, broadcast to the app. */
    static void push(String action, String content, String customContent) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action);
        // Setting the package limits the broadcast to receivers inside this app.
        intent.setPackage(app.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        // The action type is put as a long.
        intent.putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, 0L);
        app.sendBroadcast(intent);
        idle();
    }

    static void idle() {
        // idleFor runs every main-looper task that falls due within the next two seconds of
        // virtual time, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static android.webkit.WebView systemView(WebView view) {
        // The SDK WebView holds a platform WebView as its first child, and that child is the view
        // the shadows inspect.
        return (android.webkit.WebView) view.getChildAt(0);
    }

    @Test
    public void textMessageRunsTipScriptWithTextOnTheBridge() {
        NoTabActivity activity = startNoTab();

        push(XGPushBaseReceiver.ACTION_TEXT_MESSAGE, "hello push", null);

        android.webkit.WebView page = systemView(activity.webView);
        assertEquals("javascript:" + AssetTextReader.readAssetText(app, "XgPushJsTips.javascript"),
                shadowOf(page).getLastLoadedUrl());
        // The object registered on the page under "lightappinstance" is the activity itself, so
        // the text can be read back through it.
        BaseActivity bridge = (BaseActivity) shadowOf(page).getJavascriptInterface("lightappinstance");
        assertEquals("hello push", bridge.getXgMsgText());
    }

    @Test
    public void notificationClickOpensUrlInNewView() {
        NoTabActivity activity = startNoTab();
        WebView page = activity.webView;

        push(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED, null,
                "{\"url\":\"http://push.example/news\",\"tabid\":\"1\"}");

        // A notification click swaps in newWebView as the current view instead of loading into the
        // old one.
        assertNotSame(page, activity.webView);
        assertEquals(activity.newWebView, activity.webView);
        assertEquals("http://push.example/news", shadowOf(systemView(activity.webView)).getLastLoadedUrl());
    }

    @Test
    public void malformedCustomContentIsIgnored() {
        NoTabActivity activity = startNoTab();
        WebView page = activity.webView;
        String loaded = shadowOf(systemView(page)).getLastLoadedUrl();

        // The custom content "{url: " does not parse, so no new view is made and the last loaded
        // URL stays the same.
        push(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED, null, "{url: ");

        assertEquals(page, activity.webView);
        assertNull(activity.newWebView);
        assertEquals(loaded, shadowOf(systemView(page)).getLastLoadedUrl());
    }
}
