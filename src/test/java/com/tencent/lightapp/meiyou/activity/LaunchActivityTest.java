/*
 * Checks which screen LaunchActivity forwards to and how the start is reported. launch() builds
 * LaunchActivity and returns the intent it sent on. systemView finds the system WebView inside a
 * view tree. lastStartFrom reads the StartFrom parameter of the newest start event that UserAction
 * recorded. The style and frame switches are static fields of the config AppConfig, set by
 * reflection and put back in finally blocks so that a failed assert cannot leak them into other
 * tests.
 */
package com.tencent.lightapp.meiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.feedback.ua.UserAction;
import com.tencent.lightapp.meiyou.ActionReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** Starts the app as the launcher does; returns the intent LaunchActivity sent on. */
    static Intent launch() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The system view the browser view stand-in loads with. */
    static android.webkit.WebView systemView(View view) {
        // Depth-first search that returns the first WebView in child order, or null when the tree
        // holds none.
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = systemView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String lastStartFrom() {
        List<UserAction.Event> events = UserAction.getEvents();
        // Scans from the newest event backwards, so the latest start wins; it returns null if no
        // event name begins with the start action.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).name.startsWith(ActionReporter.startAction)) {
                return (String) events.get(i).params.get("StartFrom");
            }
        }
        return null;
    }

    @Test
    public void opensNoTabActivityWhichLoadsTheAppUrl() {
        Intent intent = launch();
        assertEquals(NoTabActivity.class.getName(), intent.getComponent().getClassName());
        // A normal start is reported as coming from "LightApp".
        assertEquals("LightApp", lastStartFrom());

        NoTabActivity activity = Robolectric.buildActivity(NoTabActivity.class, intent).setup().get();
        // One second of looper time lets the page load that was posted at setup happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.webkit.WebView page = systemView(activity.getWindow().getDecorView());
        assertEquals("http://portal.example", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void appStyleOneOpensMultiTabAndTwoWeixinH5() throws Exception {
        // APPSTYLE in this run's configuration
        java.lang.reflect.Field style = com.tencent.lightapp.meiyou.config.AppConfig.class.getDeclaredField("appStyle");
        style.setAccessible(true);
        // Builds the configuration instance before its static field is overwritten.
        com.tencent.lightapp.meiyou.config.AppConfig.getInstance(RuntimeEnvironment.getApplication()).getAppUrl();
        try {
            // Each value is followed by its own launch: "1" must forward to MultiTabActivity and
            // "2" to WeixinH5Activity.
            style.set(null, "1");
            assertEquals(MultiTabActivity.class.getName(), launch().getComponent().getClassName());
            style.set(null, "2");
            assertEquals(WeixinH5Activity.class.getName(), launch().getComponent().getClassName());
        } finally {
            // Restored to "0" even when an assert fails, so later tests get the NoTab style.
            style.set(null, "0");
        }
    }

    @Test
    public void handsTheAppToQQBrowserWhenInstalledAndFramed() throws Exception {
        // Fakes an installed QQ Browser package at version 6.0.
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.tencent.mtt";
        browser.versionName = "6.0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        // LIGHTAPPFRAME > 0 in this run's configuration
        java.lang.reflect.Field frame = com.tencent.lightapp.meiyou.config.AppConfig.class.getDeclaredField("lightAppFrame");
        frame.setAccessible(true);
        com.tencent.lightapp.meiyou.config.AppConfig.getInstance(RuntimeEnvironment.getApplication()).getAppUrl();
        frame.set(null, "1");
        try {
            Intent intent = launch();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The hand-off is a VIEW intent whose URI carries the same appid, 9129, as the
            // LightAppId extra.
            assertTrue(intent.getDataString().startsWith("mttlightapp://appid=9129,source="));
            assertEquals(9129, intent.getIntExtra("LightAppId", 0));
            assertTrue(intent.getBooleanExtra("from_desktop", false));
            assertEquals("QQBrowser", lastStartFrom());
            // The VIEW intent is the only activity started; no in-app screen follows it.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            frame.set(null, "0");
        }
    }
}
