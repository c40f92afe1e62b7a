/*
 * Handles the title-bar back button with the same choice as SetActivity.onBackPressed. The
 * settings page exits, the visiting-card page returns to the about page, and any other page
 * returns to settings. The keyboard is then hidden.
 */
package com.tencent.lightapp.meiyou.set;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SetActivity activity;
    BackClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isSettingsPageShown()) {
            activity.exitPage();
        } else if (activity.isVisitingCardPageShown()) {
            activity.showAboutPage();
        } else {
            activity.showSettingsPage();
		}
		activity.hideKeyboard();
    }
}
