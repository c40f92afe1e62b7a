/*
 * Routes taps in the main settings list: only position 0 does anything, and it opens the font-size
 * page; other positions are ignored.
 */
package com.tencent.lightapp.meiyou.set;

import android.view.View;
import android.widget.AdapterView;

/** 主目录点击监听器 */
class MainMenuClickListener implements AdapterView.OnItemClickListener {
    final SetActivity activity;

    MainMenuClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The range is checked against the primary adapter's count.
        if (position < 0 || position >= activity.primaryAdapter.getCount()) {
            return;
        }
        switch (position) {
            case 0: {
                activity.showFontSizePage();
                break;
            }
        }
    }
}
