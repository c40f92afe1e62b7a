/*
 * Robolectric tests for ActionReporter. One checks that a report reaches UserAction's event list.
 * The other checks that a report refused while UserAction is uninitialized is retried on the main
 * looper until it is accepted, and then not sent again.
 */
package com.tencent.lightapp.meiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.feedback.ua.UserAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActionReporterTest {

    /**
     * The shadow lets the tests advance the main looper's clock.
     */
    final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    UserAction.Event last() {
        // Fails if no event has been recorded.
        List<UserAction.Event> events = UserAction.getEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void eachEventGoesToUserAction() {
        UserAction.initUserAction(RuntimeEnvironment.getApplication());
        Map<String, String> params = Collections.singletonMap("StartFrom", "LightApp");
        new ActionReporter().reportAction(ActionReporter.startAction, params);
        // startAction becomes the event name "Start_LightApp", and the very same params map is
        // passed through.
        assertEquals("Start_LightApp", last().name);
        assertSame(params, last().params);
    }

    @Test
    public void aFailedReportIsRetriedUntilItGoesThrough() throws Exception {
        // the statistics service is not up yet: it answers false
        Field initialized = UserAction.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // Sets the private static field by reflection so UserAction refuses reports.
        initialized.set(null, false);
        int before = UserAction.getEvents().size();

        new ActionReporter().reportAction(ActionReporter.sharePageAction, null);
        looper.idleFor(Duration.ofMillis(2400));
        // After 2.4 s of looper time the event still has not been recorded.
        assertEquals(before, UserAction.getEvents().size());

        UserAction.initUserAction(RuntimeEnvironment.getApplication());
        looper.idleFor(Duration.ofMillis(2400));
        // Once UserAction is initialized, a later retry records exactly one event.
        assertEquals(before + 1, UserAction.getEvents().size());
        assertEquals("share_page", last().name);
        looper.idleFor(Duration.ofSeconds(10));
        // Ten more seconds add no duplicate, so retrying stops after success.
        assertEquals(before + 1, UserAction.getEvents().size());
    }
}
