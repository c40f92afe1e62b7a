/*
 * Confirm callback for the update prompt: OK starts a download through the UpdateManager singleton
 * and shows a short toast, while cancel does nothing.
 */
package com.tencent.lightapp.meiyou.set;

import android.widget.Toast;

import com.tencent.lightapp.meiyou.ConfirmCallback;
import com.tencent.lightapp.meiyou.UpdateManager;

class DownloadProgressCallback implements ConfirmCallback {
    final SetActivity activity;

    DownloadProgressCallback(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        // 开始下载
        if (UpdateManager.getInstance() != null) {
            // This runs only when getInstance is non-null, so with no manager there is neither a
            // download nor a toast.
            UpdateManager.getInstance().startDownload(false);
            // 提示已经在下载
            Toast.makeText(activity.getContextSelf(),
                    "正在下载，可在下载管理中查看",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** 取消时不做处理 */
    @Override
    public void onCancel() {
    }
}
