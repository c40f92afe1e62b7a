/*
 * Runs the app's launch under Robolectric against a local WupServer. It follows the activity
 * LaunchActivity starts, lets the main looper run for 9 s and prints the visible view tree. The
 * RealTabHost and RealTabSpec shadows come from MultiTabActivityTest. It prints what it finds and
 * asserts nothing.
 */
package com.tencent.lightapp.meiyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.activity.MultiTabActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.time.Duration;

import wupserver.WupServer;

/**
 * The app's start under Robolectric, its host here (README: mvn -q test -Dtest=AppStart): the WUP server
 * stand-in on a loopback port, then LaunchActivity as the launcher starts it; prints what opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { MultiTabActivityTest.RealTabHost.class, MultiTabActivityTest.RealTabSpec.class })
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take any free port, which getPort then reports.
        WupServer server = new WupServer(0, Paths.get(WupServer.DEFAULT_DATA_FILE));
        // Set before the launch, so code that reads wup.server points at this server.
        System.setProperty("wup.server", "http://127.0.0.1:" + server.getPort() + "/");
        try {
            Robolectric.buildActivity(LaunchActivity.class).setup();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("started: " + intent);
            // An intent with no component ends the run after printing it.
            if (intent.getComponent() == null) {
                return;
            }
            // Builds the activity class named in the intent and hands it that intent.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Nine seconds of looper time for posted and delayed work to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            System.out.println("activity: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
        } finally {
            // Stops the server even when the launch throws.
            server.stop();
        }
    }

    private static void print(View view) {
        // A view that is not shown is skipped along with all its children.
        if (!view.isShown()) {
            return;
        }
        // Each view prints at most one line: a web view's last loaded URL, a non-empty text, or a
        // clickable view's content description.
        if (view instanceof android.webkit.WebView) {
            System.out.println("page: " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getContentDescription() != null) {
            System.out.println(view.getClass().getSimpleName() + ": " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            // Recurses depth-first in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
