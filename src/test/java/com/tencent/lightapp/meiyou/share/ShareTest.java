/*
 * Runs the share flows end to end on a Robolectric device: the app is launched through
 * LaunchActivity into NoTabActivity, the share dialog is opened from the page menu, a target is
 * tapped, and the test then reads the started Intent, SharedPreferences or reported events. Which
 * targets show up is driven by the packages that install() puts into the shadow package manager
 * before startApp() runs. setUp clears the ShareDialogManager singleton, the static QQAuth session
 * map and WXEntryActivity.isTimeLine, so each test, and the restart inside the session test,
 * begins with nothing in memory. The list helpers measure and lay out the dialog's ListView and
 * match child views by their view id, which is the menu item id.
 */
package com.tencent.lightapp.meiyou.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tencent.connect.auth.QQAuth;
import com.tencent.feedback.ua.UserAction;
import com.tencent.lightapp.meiyou.ActionReporter;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.activity.NoTabActivity;
import com.tencent.lightapp.meiyou.imageview.ImageDetailsActivity;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.set.SetActivity;
import com.tencent.lightapp.meiyou.share.dialog.ShareDialog;
import com.tencent.lightapp.meiyou.webviewwrap.BaseWebViewWrap;
import com.tencent.lightapp.meiyou.wxapi.WXEntryActivity;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Set by startApp(); tests that never call it, such as the no-icon test, leave activity and
     * webView null.
     */
    private Application app;
    private NoTabActivity activity;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Writing null into the static field makes the next getInstance build a fresh manager
        // instead of reusing one tied to an earlier test's activity.
        Field instance = ShareDialogManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Emptying the static sessions map drops any QQ login held in memory, so only what
        // SharedPreferences holds can survive into the next start.
        Field sessions = QQAuth.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        ((Map<?, ?>) sessions.get(null)).clear();
        // The static flag is set by a share to the timeline target, so it is reset here to keep
        // one test's share from satisfying another's assertion.
        WXEntryActivity.isTimeLine = false;
    }

    private void startApp() throws Exception {
        // LaunchActivity starts NoTabActivity itself; its started Intent is taken from the shadow
        // application so the shell gets the same extras a real launch gives it.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(NoTabActivity.class, next).setup().get();
        // Lets posted start-up work on the main looper run before the web view is read and loaded.
        idle();
        // The web view is a private field of BaseActivity, so reflection is the only way to reach
        // it from here.
        Field field = BaseActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        webView = (WebView) field.get(activity);
        // The page URL carries a sid parameter and an x parameter; the share tests later check
        // which of the two reach each target.
        webView.loadUrl("http://127.0.0.1/page?sid=s1d&x=1");
    }

    private static void idle() {
        // Runs everything posted to the main looper within the next second of fake time, including
        // delayed tasks due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Installs an app whose activity takes ACTION_SEND (typed text/plain or not). */
    private void install(String packageName, String label) throws Exception {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        appInfo.nonLocalizedLabel = label;
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.packageName = packageName;
        // The activity name is derived from the package, so the system-target test can expect the
        // component named package plus ".Send".
        activityInfo.name = packageName + ".Send";
        activityInfo.applicationInfo = appInfo;
        activityInfo.nonLocalizedLabel = label;
        activityInfo.exported = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = appInfo;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activityInfo);
        ComponentName component = new ComponentName(packageName, activityInfo.name);
        IntentFilter untyped = new IntentFilter(Intent.ACTION_SEND);
        IntentFilter typed = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        // Both filters need CATEGORY_DEFAULT, or implicit ACTION_SEND resolution would skip the
        // activity whichever way the app queries.
        for (IntentFilter filter : new IntentFilter[] { untyped, typed }) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }

    private Dialog sharePage() {
        // Item 1 of the page menu opens the share dialog, which then becomes the latest dialog
        // that is returned.
        activity.findViewById(R.id.menu_notab).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.list, 1);
        return ShadowDialog.getLatestDialog();
    }

    private static List<View> items(Dialog dialog, int listId) {
        ListView list = (ListView) dialog.findViewById(listId);
        // A ListView creates no child views until it is measured and laid out; the 5000-pixel
        // height leaves room for every row, so getChildCount covers the whole list.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < list.getChildCount(); i++) {
            views.add(list.getChildAt(i));
        }
        return views;
    }

    private static void tap(Dialog dialog, int listId, int itemId) {
        for (View view : items(dialog, listId)) {
            // Every row whose view id equals itemId is clicked; if none matches, nothing is
            // clicked and the caller's assertions are what fail.
            if (view.getId() == itemId) {
                view.performClick();
            }
        }
        // Idling after the click lets the share code's posted steps run before the caller checks
        // the started Intent.
        idle();
    }

    private static List<Integer> ids(Dialog dialog) {
        List<Integer> ids = new ArrayList<Integer>();
        for (View view : items(dialog, R.id.sharebox_listView)) {
            ids.add(view.getId());
        }
        return ids;
    }

    @Test
    public void pageShareListsWeChatOnlyWhenInstalled() throws Exception {
        startApp();
        Dialog withoutWeChat = sharePage();
        // Without the com.tencent.mm package only ids 3 and 4 are listed; ids 1 and 2 appear once
        // it is installed.
        assertEquals(Arrays.asList(3, 4), ids(withoutWeChat));
        // Dismissing the first dialog means the second sharePage() reads a newly built dialog and
        // not the old one.
        withoutWeChat.dismiss();

        install("com.tencent.mm", "WeChat");
        assertEquals(Arrays.asList(1, 2, 3, 4), ids(sharePage()));
    }

    @Test
    public void listWhoseFirstItemHasNoIconShows() {
        ArrayList<MenuItem> list = new ArrayList<MenuItem>();
        // The item has a null icon and is the first and only row, so the assertion shows the row
        // is still built and given id 5.
        list.add(new MenuItem(5, null, "Notes"));
        // getInstance is called before the dialog is built, after setUp cleared the singleton, so
        // a manager exists when ShareDialog is constructed.
        ShareDialogManager.getInstance(app);
        ShareDialog dialog = new ShareDialog(app, list);
        dialog.show();
        assertEquals(Arrays.asList(5), ids(dialog));
    }

    @Test
    public void systemTargetsAreRankedWithoutTheTencentApps() throws Exception {
        install("com.example.notes", "Notes");
        install("com.renren.mobile.android", "Renren");
        install("com.sina.weibo", "Weibo");
        install("com.android.mms", "Messages");
        install("com.tencent.WBlog", "WBlog");
        install("com.tencent.mobileqq", "QQ");
        startApp();
        // Six packages are installed but only five system ids, 5 to 9, follow the fixed ids 3 and
        // 4; com.tencent.mobileqq does not appear among them.
        assertEquals(Arrays.asList(3, 4, 5, 6, 7, 8, 9), ids(sharePage()));

        List<String> ranked = new ArrayList<String>();
        for (int id = 5; id <= 9; id++) {
            // getResolveInfoMap is keyed by the list item id, so ids 5 to 9 map straight to the
            // ResolveInfo behind each system row.
            ranked.add(((ResolveInfo) ShareDialogManager.getResolveInfoMap().get(id)).activityInfo.packageName);
        }
        // The expected order differs from the order of the install calls, so the ranking comes
        // from the share code and not from installation order.
        assertEquals(Arrays.asList("com.tencent.WBlog", "com.android.mms", "com.sina.weibo",
                "com.renren.mobile.android", "com.example.notes"), ranked);
    }

    @Test
    public void pageToMomentsCarriesTitleUrlAndThumbnail() throws Exception {
        install("com.tencent.mm", "WeChat");
        startApp();
        Dialog dialog = sharePage();
        // Id 2 is the second row that only appears with com.tencent.mm installed; the assertions
        // that follow expect scene 1 and the timeline flag set.
        tap(dialog, R.id.sharebox_listView, 2);

        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals(1, sent.getIntExtra("scene", -1));
        assertEquals(webView.getTitle(), sent.getStringExtra("title"));
        // The URL sent here keeps x but has lost the sid parameter that startApp loaded.
        assertEquals("http://127.0.0.1/page?x=1", sent.getStringExtra("webpage_url"));
        assertNotNull(sent.getByteArrayExtra("thumb_data"));
        assertTrue(WXEntryActivity.isTimeLine);
        // The dialog closes itself once the share is sent.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageToQqSendsTheSavedLocalImage() throws Exception {
        install("com.tencent.mobileqq", "QQ");
        // Port 0 lets the system pick a free port, which is read back when the image URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 30 PNG is served, so the width of 40 checked at the end shows the saved file is
        // this image decoded back.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.createContext("/a.png", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
                exchange.close();
            }
        });
        server.start();
        try {
            Intent open = new Intent(app, ImageDetailsActivity.class).putExtra(ImageDetailsActivity.IMAGE_PATH_EXTRA,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png");
            ImageDetailsActivity viewer = Robolectric.buildActivity(ImageDetailsActivity.class, open).setup().get();
            ViewGroup zoomLayout = (ViewGroup) viewer.findViewById(R.id.zoomView_layout);
            // The image loads off the main thread; the loop waits up to 100 times 50 ms, idling
            // the looper each time, until the image view is added to the zoom layout.
            for (int i = 0; i < 100 && zoomLayout.getChildCount() == 0; i++) {
                Thread.sleep(50);
                idle();
            }
            viewer.findViewById(R.id.zoomview_share).performClick();
            // Row 3 in the image share dialog is the com.tencent.mobileqq target whose Intent is
            // checked below.
            tap(ShadowDialog.getLatestDialog(), R.id.sharebox_listView, 3);
        } finally {
            // The server is stopped in finally so its port is released even when a step above
            // throws.
            server.stop(0);
        }

        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertEquals("qq", sent.getStringExtra("share_to"));
        assertEquals(5, sent.getIntExtra("req_type", -1));
        // The extra holds a local file path; its name ends in "_Share.png", which shows the image
        // was written out before the Intent was sent.
        File image = new File(sent.getStringExtra("imageLocalUrl"));
        assertTrue(image.getName().endsWith("_Share.png"));
        assertEquals(40, BitmapFactory.decodeFile(image.getPath()).getWidth());
    }

    @Test
    public void qzoneWithoutSessionLogsInStoresTheTokenThenShares() throws Exception {
        install("com.tencent.mobileqq", "QQ");
        startApp();
        // Row 4 with no stored session starts a login first; the share is sent only after the
        // token is stored.
        tap(sharePage(), R.id.sharebox_listView, 4);

        SharedPreferences auth = app.getSharedPreferences("qqAuth_config", 0);
        assertFalse(auth.getString("openid", "").isEmpty());
        assertFalse(auth.getString("access_token", "").isEmpty());
        // expires_in is compared with currentTimeMillis, so it is stored as an absolute time in
        // milliseconds and not as a duration.
        assertTrue(Long.parseLong(auth.getString("expires_in", "0")) > System.currentTimeMillis());
        Intent sent = null;
        // The share Intent is started asynchronously after the login, so this polls up to 100
        // times 50 ms for it to appear.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            sent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("qzone", sent.getStringExtra("share_to"));
        assertEquals(webView.getTitle(), sent.getStringExtra("title"));
        // As with the timeline share, the target URL drops sid but keeps x.
        assertEquals("http://127.0.0.1/page?x=1", sent.getStringExtra("targetUrl"));
    }

    @Test
    public void restoredQqSessionEndsWhenTheStoredTokenDoes() throws Exception {
        install("com.tencent.mobileqq", "QQ");
        startApp();
        tap(sharePage(), R.id.sharebox_listView, 4);
        SharedPreferences auth = app.getSharedPreferences("qqAuth_config", 0);
        String openId = auth.getString("openid", "");
        // The stored expiry is moved to 3000 ms from now, so the restored session is valid for the
        // next share and has ended after the sleep below.
        auth.edit().putString("expires_in", Long.toString(System.currentTimeMillis() + 3000)).commit();

        // Calling setUp again clears the singleton and the in-memory sessions but not
        // SharedPreferences, which is what a new process would see.
        setUp(); // the process starts again: only the stored session is left
        startApp();
        tap(sharePage(), R.id.sharebox_listView, 4);
        // An unchanged openid shows the session was restored from preferences instead of a new
        // login being made.
        assertEquals(openId, auth.getString("openid", ""));

        // 3100 ms is past the 3000 ms expiry written above, so this share must log in again and
        // store a different openid.
        Thread.sleep(3100);
        tap(sharePage(), R.id.sharebox_listView, 4);
        assertNotEquals(openId, auth.getString("openid", ""));
    }

    @Test
    public void textToSystemTargetSendsActionSendWithTheText() throws Exception {
        install("com.example.notes", "Notes");
        startApp();
        Field wrapField = NoTabActivity.class.getDeclaredField("mainWebViewWrap");
        wrapField.setAccessible(true);
        // ShareTextClientExtension is not visible from this package, so its constructor, which
        // takes a BaseWebViewWrap, is opened by reflection and given the activity's main wrap.
        Constructor<?> extension = Class.forName("com.tencent.lightapp.meiyou.webviewwrap.ShareTextClientExtension")
                .getDeclaredConstructor(BaseWebViewWrap.class);
        extension.setAccessible(true);
        Bundle selection = new Bundle();
        selection.putString("text", "selected words");
        ((ProxyWebViewClientExtension) extension.newInstance(wrapField.get(activity)))
                .onMiscCallBack("CopyTextToShare", selection);
        // Row 5 is the first system target, and only com.example.notes was installed.
        tap(ShadowDialog.getLatestDialog(), R.id.sharebox_listView, 5);

        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Send"), sent.getComponent());
        // Unlike the shared links above, the text keeps the full loaded URL, sid included,
        // appended after the selected words and a space.
        assertEquals("selected words http://127.0.0.1/page?sid=s1d&x=1", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appShareFromSettingsReportsShareApp() throws Exception {
        startApp();
        activity.findViewById(R.id.menu_notab).performClick();
        // Item 2 of the page menu starts SetActivity, and its started Intent is used to build that
        // activity.
        tap(ShadowDialog.getLatestDialog(), R.id.list, 2);
        SetActivity settings = Robolectric.buildActivity(SetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ListView secondary = (ListView) settings.findViewById(R.id.primary_down);
        // performItemClick takes the view, position and id; position 0 of the secondary list and
        // position 1 of the about list lead to the app share.
        secondary.performItemClick(null, 0, 0);
        ListView about = (ListView) settings.findViewById(R.id.about_listview);
        about.performItemClick(null, 1, 1);
        idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<UserAction.Event> events = UserAction.getEvents();
        // The share dialog must be showing, and the last event recorded by UserAction must be the
        // share-app action.
        assertEquals(ActionReporter.shareAppAction, events.get(events.size() - 1).name);
    }
}
