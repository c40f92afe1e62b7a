/*
 * Inflates no_tab_layout and checks that each id has the view type that code casting it expects.
 * That means a RelativeLayout page with the toolbar as its direct child, four ImageButtons and a
 * LinearLayout.
 */
package com.tencent.lightapp.meiyou;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoTabLayoutTest {

    @Test
    public void inflatesWithTheViewsNoTabActivityCasts() {
        // With a null parent, root is the layout's own top view.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.no_tab_layout, null);

        // A view of a different type fails the test with ClassCastException.
        RelativeLayout mainPage = (RelativeLayout) root.findViewById(R.id.mainpage_notab);
        // the toolbar is a direct child: the web views are laid out ABOVE it in mainpage_notab
        assertSame(mainPage, ((RelativeLayout) root.findViewById(R.id.toolbar_notab)).getParent());
        int[] buttons = { R.id.back_notab, R.id.refresh_notab, R.id.menu_notab, R.id.tabLine_notab };
        for (int id : buttons) {
            // instanceof is also false for a missing id, so absence fails too.
            assertTrue(root.findViewById(id) instanceof ImageButton);
        }
        assertTrue(root.findViewById(R.id.webviewLayout_notab) instanceof LinearLayout);
    }
}
