/*
 * Handles taps in the about list: position 0 checks for an update, 1 shares the app and 2 opens
 * the visiting-card page.
 */
package com.tencent.lightapp.meiyou.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.UpdateManager;

/** 升级 分享 访问卡点击监听器 */
class UpdateClickListener implements AdapterView.OnItemClickListener {
    final SetActivity activity;

    UpdateClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Out-of-range positions are ignored, with the range checked against the about adapter.
        if (position < 0 || position >= activity.aboutAdapter.getCount()) {
            return;
        }

        switch (position) {
            case 0: {// 检查更新
                if (UpdateManager.getInstance() != null) {
                    // When requestUpdate returns true, the update dialog opens and the red dot is
                    // cleared; when it returns false, a no-update toast is shown; with no
                    // UpdateManager instance the tap does nothing.
                    if (UpdateManager.getInstance().requestUpdate()) {
                        activity.showUpdateDialog();
                        activity.clearRedDot(); // 关闭小红点提醒
                    } else {
                        Toast.makeText(activity.getContextSelf(),
                                R.string.check_no_update_temporarily,
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: { // 分享
                activity.shareApp();
                break;
            }
            case 2: { // 访问卡
                activity.showVisitingCardPage();
                break;
            }
        }
    }
}
