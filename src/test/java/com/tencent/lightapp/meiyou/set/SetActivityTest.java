/*
 * Reaches SetActivity the way a user does: LaunchActivity starts the next activity, that
 * activity's menu dialog opens settings, and the tests then tap list rows to change font size,
 * toggle night mode, open feedback and use the about page. setUp clears static singletons by
 * reflection and points the apkupdate.catalogue property at a new temporary file. offer() writes
 * one version line into that file, so the update check during openSettings either finds a newer
 * version or does not. row and click idle the main looper around each action, because list layout
 * and click handling run there.
 */
package com.tencent.lightapp.meiyou.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tencent.apkupdate.ApkUpdateSDK;
import com.tencent.feedback.ua.UserAction;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.UpdateManager;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.download.DownloadManager2;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /**
     * Temporary update catalogue, one per test, deleted in tearDown; it stays empty unless offer
     * writes to it.
     */
    private File catalogue;
    /**
     * Controller for the activity that LaunchActivity started, kept so a test can pause and resume
     * it and watch settings take effect.
     */
    private ActivityController<? extends Activity> app;
    private SetActivity settings;

    /**
     * Sets a static field by reflection; setAccessible allows this even when the field is not
     * public. Used to reset singletons and to inject a feedback URL.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Before
    public void setUp() throws Exception {
        // singletons outlive a test: start each test from a fresh app
        setStatic(UpdateManager.class, "instance", null);
        setStatic(ApkUpdateSDK.class, "instance", null);
        setStatic(DownloadManager2.class, "instance", null);
        // A new HandlerThread with the same name replaces the download worker, because a Java
        // thread can be started only once.
        setStatic(DownloadManager2.class, "workThread", new HandlerThread("lightapp_download_thread"));
        setStatic(ShareDialogManager.class, "instance", null);
        // Night mode is reset before and after each test, so a failed test cannot leave it on.
        AppConfig.setNightMode(false);
        catalogue = File.createTempFile("catalogue", ".txt");
        // The property names this test's catalogue file, which offer() fills.
        System.setProperty("apkupdate.catalogue", catalogue.getPath());
    }

    @After
    public void tearDown() {
        AppConfig.setNightMode(false);
        // Clearing the property keeps later tests from seeing a deleted file's path.
        System.clearProperty("apkupdate.catalogue");
        catalogue.delete();
    }

    /**
     * Writes one catalogue line: package name, version code, then the values 9.9 and 2 and an APK
     * URL. The version-row tests expect code 1 to give no update and code 2 to give one.
     */
    private void offer(int versionCode) throws Exception {
        try (FileWriter writer = new FileWriter(catalogue)) {
            writer.write("com.tencent.lightapp.meiyou " + versionCode + " 9.9 2 http://127.0.0.1:1/meiyou.apk\n");
        }
    }

    /**
     * Runs the tasks already posted to the main looper without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app, waits for its update check, opens the menu and taps its settings item. */
    @SuppressWarnings("unchecked")
    private void openSettings() throws Exception {
        // setup() runs LaunchActivity, but the activity it starts is only recorded. The test
        // therefore builds that activity itself from the recorded Intent, using the class name
        // from its component.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        app = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup();
        // Six seconds of looper time let delayed work after launch, including the update check,
        // finish before the menu opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        ((BaseActivity) app.get()).openMenuDialog();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The view with id 2 in the menu dialog's window is the settings item. Its click records
        // an Intent for SetActivity, which the next line reads.
        menu.getWindow().getDecorView().findViewById(2).performClick();
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(SetActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        idle();
    }

    /**
     * A ListView has children only for visible rows, so the adapter position is turned into a
     * child index: position 3 with first visible position 0 is child 3. getChildAt returns null
     * for a row that is not visible. The idle first lets a pending layout create the rows.
     */
    private static View row(ListView list, int position) {
        idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * performItemClick calls the item click listener with the row view, position and id, as a real
     * tap would; the idle then runs whatever the handler posted.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Depth-first search for a visible platform WebView. A nested WebView that is not shown is
     * skipped and the search moves to the next child, but the view passed in is returned even if
     * it is hidden.
     */
    private static android.webkit.WebView systemWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(group.getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fontSizeIsStoredAndAppliedOnResume() throws Exception {
        openSettings();
        ListView main = settings.findViewById(R.id.primary_above);
        // Row 0 of the upper list opens the size list, and row 3 of that list picks
        // fontSizesString[3].
        click(main, 0);
        ListView sizes = settings.findViewById(R.id.font_details);
        assertEquals(View.VISIBLE, sizes.getVisibility());
        click(sizes, 3);

        assertEquals(SetActivity.fontSizesString[3], settings.getSharedPreferences(
                SetActivity.CONFIGURATION_NAME, Context.MODE_PRIVATE).getString(SetActivity.FONTSIZE, null));
        // Back closes the size list, and the first row of the main list then shows the chosen size
        // in its right-hand text.
        settings.onBackPressed();
        {
            android.widget.TextView value = row(main, 0).findViewById(R.id.text_right);
            assertEquals(SetActivity.fontSizesString[3], value.getText().toString());
        }
        // Pausing and resuming the launched activity applies the stored size: for the fourth size,
        // its visible web view reports text zoom 200.
        app.pause().resume();
        assertEquals(200, systemWebView(app.get().getWindow().getDecorView()).getSettings().getTextZoom());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nightModeSwitchStoresAndRethemes() throws Exception {
        openSettings();
        ListView main = settings.findViewById(R.id.primary_above);
        WiperSwitch wiper = row(main, 1).findViewById(R.id.wiperswitch);
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at (5,5) with no movement toggle the switch, as a tap would.
        wiper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        wiper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();

        // The flag is stored as the string "true", not as a boolean preference.
        assertEquals("true", settings.getSharedPreferences(SetActivity.CONFIGURATION_NAME, Context.MODE_PRIVATE)
                .getString(SetActivity.NIGHTMODE, null));
        assertTrue(AppConfig.isNightMode());
        int night = settings.getResources().getColor(R.color.title_night_bg_color);
        assertEquals(night, ((ColorDrawable) settings.findViewById(R.id.set_textView_title).getBackground()).getColor());
        // the page: the feedback view now paints its half-black night layer
        settings.webView.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at 10x10 gives the view a size to draw. The middle pixel (5,5)
        // then has alpha 128, about half of 255.
        settings.webView.layout(0, 0, 10, 10);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888);
        settings.webView.draw(new android.graphics.Canvas(shot));
        assertEquals(128, android.graphics.Color.alpha(shot.getPixel(5, 5)));
    }

    @Test
    public void cancelledTouchLeavesTheNightModeSwitch() throws Exception {
        openSettings();
        WiperSwitch wiper = row((ListView) settings.findViewById(R.id.primary_above), 1).findViewById(R.id.wiperswitch);
        long now = SystemClock.uptimeMillis();
        wiper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // CANCEL instead of UP ends the gesture without a toggle, so night mode stays off.
        wiper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        idle();
        assertFalse(AppConfig.isNightMode());
    }

    @Test
    public void feedbackLoadsTheWapSupportUrlWithoutFeedbackUrl() throws Exception {
        openSettings();
        // Row 1 of the lower list opens feedback; with no feedback URL set, the page loads the wap
        // support URL with &adtag=meiyou.1 appended.
        click((ListView) settings.findViewById(R.id.primary_down), 1);
        android.webkit.WebView page = systemWebView(settings.getWindow().getDecorView());
        assertEquals(AppConfig.getWapSupportUrl() + "&adtag=meiyou.1", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void feedbackLoadsFeedbackUrl() throws Exception {
        // The config instance is created before feedbackUrl is overwritten, so the injected value
        // is written after any setup done on creation.
        com.tencent.lightapp.meiyou.config.AppConfig.getInstance(RuntimeEnvironment.getApplication()).getAppId();
        setStatic(com.tencent.lightapp.meiyou.config.AppConfig.class, "feedbackUrl", "http://127.0.0.1:1/feedback");
        try {
            openSettings();
            click((ListView) settings.findViewById(R.id.primary_down), 1);
        } finally {
            // Restored in finally, so the injected URL does not reach other tests even if opening
            // fails; the loaded URL is checked after this point because the load has already
            // happened.
            setStatic(com.tencent.lightapp.meiyou.config.AppConfig.class, "feedbackUrl", "");
        }
        android.webkit.WebView page = systemWebView(settings.getWindow().getDecorView());
        assertEquals("http://127.0.0.1:1/feedback", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void versionRowWithoutUpdateToasts() throws Exception {
        offer(1);
        openSettings();
        // Row 0 of the lower list opens the about page, and row 0 there checks the version.
        click((ListView) settings.findViewById(R.id.primary_down), 0);
        click((ListView) settings.findViewById(R.id.about_listview), 0);
        assertEquals(settings.getString(R.string.check_no_update_temporarily), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionRowWithUpdateShowsRedDotAndUpdateDialog() throws Exception {
        offer(2);
        openSettings();
        // The latest dialog after startup is remembered, so the dialog opened by the version row
        // can be told apart from it.
        Dialog startDialog = ShadowDialog.getLatestDialog();
        click((ListView) settings.findViewById(R.id.primary_down), 0);
        ListView about = settings.findViewById(R.id.about_listview);
        // With an update offered, the version row shows a red dot; tapping the row hides the dot
        // and opens a dialog.
        assertEquals(View.VISIBLE, row(about, 0).findViewById(R.id.image_RedHot).getVisibility());
        click(about, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != startDialog && dialog.isShowing());
        assertEquals(View.GONE, row(about, 0).findViewById(R.id.image_RedHot).getVisibility());
        // Confirming starts a download, which DownloadManager2 keys by the catalogue's APK URL.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("正在下载，可在下载管理中查看", ShadowToast.getTextOfLatestToast());
        assertTrue(DownloadManager2.getInstance().getDownloadMap().containsKey("http://127.0.0.1:1/meiyou.apk"));
    }

    @Test
    public void recommendSharesTheAppAndCardPageWalksBack() throws Exception {
        openSettings();
        click((ListView) settings.findViewById(R.id.primary_down), 0);
        ListView about = settings.findViewById(R.id.about_listview);
        // Row 1 of the about list opens the share dialog and records share_app as the most recent
        // user action event.
        click(about, 1);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        Field shareInfo = ShareDialog.class.getDeclaredField("shareInfo");
        shareInfo.setAccessible(true);
        assertEquals(5, ((ShareParams) shareInfo.get(share)).getType());
        assertEquals("share_app", UserAction.getEvents().get(UserAction.getEvents().size() - 1).name);

        // Row 2 opens the card page. The title back button returns to the about page, the first
        // back press returns to the main lists, and the second back press finishes the activity.
        click(about, 2);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.visitingcard_layout).getVisibility());
        settings.findViewById(R.id.set_button_back).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.about_layout).getVisibility());
        settings.onBackPressed();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.primary_above).getVisibility());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
