/*
 * Drives NoTabActivity as LaunchActivity starts it and checks the toolbar, the back and menu keys,
 * the splash, the desktop shortcut broadcasts, and the settings applied on resume. start builds
 * LaunchActivity, takes the intent it sent on, and sets up NoTabActivity with that intent. page()
 * reaches the system WebView inside activity.webView, and navigate fakes a finished load by
 * pushing a history entry and calling the page client. tearDown turns night mode back off because
 * it is a static setting that would otherwise carry into later tests.
 */
package com.tencent.lightapp.meiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.menu.FloatDialog;
import com.tencent.lightapp.meiyou.menu.MoreMenuDialog;
import com.tencent.lightapp.meiyou.set.SetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The NoTab browser shell driven from LaunchActivity: toolbar, keys, splash, desktop shortcut, settings. */
@RunWith(RobolectricTestRunner.class)
public class BrowserShellTest {

    final Application app = RuntimeEnvironment.getApplication();
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * Kept so the settings test can pause and resume the same activity.
     */
    ActivityController<NoTabActivity> controller;
    NoTabActivity activity;

    @After
    public void tearDown() {
        com.tencent.lightapp.meiyou.common.AppConfig.setNightMode(false);
    }

    NoTabActivity start() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(NoTabActivity.class, next).setup();
        activity = controller.get();
        // 100 ms of looper time lets the work posted during startup run before a test inspects the
        // screen.
        looper.idleFor(Duration.ofMillis(100));
        return activity;
    }

    WebView page() {
        // activity.webView is a ViewGroup whose first child is the system WebView that Robolectric
        // shadows.
        return (WebView) ((ViewGroup) activity.webView).getChildAt(0);
    }

    /** The system view moves to a page and tells the app it has finished. */
    void navigate(String url) {
        // The shadow's history drives getUrl and going back; onPageFinished is the call the app
        // uses to refresh its back button.
        shadowOf(page()).pushEntryToHistory(url);
        shadowOf(page()).getWebViewClient().onPageFinished(page(), url);
        looper.idle();
    }

    /**
     * Actions of all recorded broadcasts in sending order, so indexOf can compare which was sent
     * first.
     */
    List<String> broadcastActions() {
        List<String> actions = new ArrayList<String>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    @Test
    public void toolbarBackRefreshAndMenu() {
        start();
        View back = activity.findViewById(R.id.back_notab);
        navigate("http://portal.example/");
        // With a single history entry there is nothing to go back to, so back is disabled.
        assertFalse(back.isEnabled());
        navigate("http://portal.example/2");
        assertTrue(back.isEnabled());

        back.performClick();
        assertEquals("http://portal.example/", activity.webView.getUrl());
        activity.findViewById(R.id.refresh_notab).performClick();
        // The refresh button reloads the page exactly once.
        assertEquals(1, shadowOf(page()).getReloadInvocations());

        ImageButton menu = activity.findViewById(R.id.menu_notab);
        menu.performClick();
        MoreMenuDialog dialog = (MoreMenuDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The menu opens a FloatDialog shade just before the MoreMenuDialog, so the shade is the
        // second-to-last dialog shown.
        FloatDialog shade = (FloatDialog) ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        assertTrue(shade.isShowing());
        // The menu icon shows its pressed drawable while the menu is open and returns to normal
        // once it is dismissed, along with the shade.
        assertEquals(R.drawable.light_app_toolbar_btn_menu_fg_day_pressed, shadowOf(menu.getDrawable()).getCreatedFromResId());
        dialog.dismiss();
        looper.idle();
        assertFalse(shade.isShowing());
        assertEquals(R.drawable.light_app_toolbar_btn_menu_fg_day_normal, shadowOf(menu.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backKeyGoesBackInThePage() {
        start();
        navigate("http://portal.example/");
        navigate("http://portal.example/2");
        // With history to go back to, the back key moves the page back instead of closing the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("http://portal.example/", activity.webView.getUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyAtTheFirstPageAsksAgainThenExits() {
        start();
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press at the first page only shows a bar asking for a second press to
        // leave the app.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        looper.idle();
        assertFalse(activity.isFinishing());
        // The bar is the newest view added to the window manager.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        View bar = windows.getViews().get(windows.getViews().size() - 1);
        assertEquals("再按一次退出" + activity.getString(R.string.app_name), ((TextView) bar).getText().toString());

        // A second press right after the first finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuKeyOpensTheMenu() {
        start();
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MoreMenuDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void splashShownAtStartRemovedOnceThePageStarts() {
        start();
        ViewGroup main = activity.findViewById(R.id.mainpage_notab);
        View splash = activity.splashView;
        // The splash sits in the main layout from start-up and is still there after 1 s without a
        // page start.
        assertSame(main, splash.getParent());
        looper.idleFor(Duration.ofSeconds(1));
        assertSame(main, splash.getParent());

        // Starting a page load removes the splash within 2 s.
        shadowOf(page()).getWebViewClient().onPageStarted(page(), "http://portal.example", null);
        looper.idleFor(Duration.ofSeconds(2));
        assertNull(splash.getParent());
        // later page events find the splash gone
        shadowOf(page()).getWebChromeClient().onProgressChanged(page(), 100);
        looper.idleFor(Duration.ofSeconds(2));
        assertNull(activity.splashView);
    }

    @Test
    public void firstStartPutsTheShortcutOnTheDesktopOnce() {
        start();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        List<String> actions = broadcastActions();
        // The old shortcut is removed before the new one is added, so the uninstall broadcast must
        // come first.
        int uninstall = actions.indexOf("com.android.launcher.action.UNINSTALL_SHORTCUT");
        int install = actions.indexOf("com.android.launcher.action.INSTALL_SHORTCUT");
        assertTrue(uninstall >= 0 && install > uninstall);
        Intent shortcut = sent.get(install);
        // The shortcut carries the app name, an intent back to LaunchActivity, and the app_icon
        // resource as its icon.
        assertEquals(activity.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        assertEquals(app.getResources().getResourceName(R.drawable.app_icon), icon.resourceName);

        // Before the second start the recorded broadcasts are cleared, so any INSTALL_SHORTCUT
        // seen afterwards would come from that start alone.
        activity.finish();
        shadowOf(app).clearBroadcastIntents();
        start();
        assertFalse(broadcastActions().contains("com.android.launcher.action.INSTALL_SHORTCUT"));
    }

    /** A launcher whose favourites already hold the app. */
    public static class Favourites extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] { "com.tencent.lightapp.meiyou" });
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void noShortcutWhenTheLauncherAlreadyHasOne() {
        // Registers the provider under the launcher's settings authority before start, so the
        // check runs against it.
        Robolectric.buildContentProvider(Favourites.class).create("com.android.launcher2.settings");
        start();
        assertFalse(broadcastActions().contains("com.android.launcher.action.INSTALL_SHORTCUT"));
    }

    @Test
    public void fontSizeAndNightModeFromSettingsApplyOnResume() {
        start();
        // as SetActivity stores them
        app.getSharedPreferences("lightapp_configuration", Context.MODE_PRIVATE).edit()
                .putString("fontSize", SetActivity.fontSizesString[3]).putString("nightMode", "true").commit();
        com.tencent.lightapp.meiyou.common.AppConfig.setNightMode(true);
        // Pausing and then resuming makes the activity read the stored settings again.
        controller.pause().resume();

        assertEquals(200, page().getSettings().getTextZoom());
        // no X5 core: the view dims the page with its half-transparent overlay
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        activity.webView.draw(canvas);
        // The overlay paint's alpha is 128 out of 255, which dims the page by about half.
        assertEquals(128, shadowOf(canvas).getDrawnPaint().getAlpha());
        // Night mode also switches the toolbar to the night title colour.
        assertEquals(activity.getResources().getColor(R.color.title_night_bg_color),
                ((ColorDrawable) activity.findViewById(R.id.toolbar_notab).getBackground()).getColor());
    }
}
