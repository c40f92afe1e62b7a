/*
 * Page-switch action for a PullRefreshWebViewWrap. It acts only at pull state 4 on the home page,
 * where it hides the header, resets state and limit to the values PullRefreshWebViewClient uses,
 * and opens a new page.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.view.View;

import com.tencent.lightapp.meiyou.activity.MultiTabActivity;

class PullRefreshSwitchCallback implements PageSwitchAction {
    final PullRefreshWebViewWrap wrap;

    PullRefreshSwitchCallback(PullRefreshWebViewWrap wrap) {
        this.wrap = wrap;
    }

    @Override
    public void onPageSwitch() {
        if (wrap.pullState == 4
                && ((MultiTabActivity) wrap.baseActivity).isHomePage(null)) {
            wrap.headerLayout.setVisibility(View.GONE);
            wrap.pullState = 5;
            wrap.pullLimit = 7;
            ((MultiTabActivity) wrap.baseActivity).switchNewPage();
            wrap.webView4 = null;
        }
    }
}
