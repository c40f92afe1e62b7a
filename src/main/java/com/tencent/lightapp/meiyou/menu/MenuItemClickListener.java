/*
 * Forwards a row tap to the dialog's handleItemClick with the tapped view, whose id names the
 * item, then dismisses the dialog.
 */
package com.tencent.lightapp.meiyou.menu;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
    final MenuAdapter adapter;

    MenuItemClickListener(MenuAdapter menuAdapter) {
        adapter = menuAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.handleItemClick(view);
        adapter.dialog.dismiss();
    }
}
