/*
 * Shows a short fixed toast through ShortcutHelper's static context when message 0 arrives, as
 * posted by installShortcut; other codes are ignored.
 */
package com.tencent.lightapp.meiyou.launcher;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ShortcutToastHandler extends Handler {
    final ShortcutHelper owner;

    ShortcutToastHandler(ShortcutHelper owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what)
        {
            case 0  : 
                Toast.makeText(ShortcutHelper.appContext, "快捷方式已添加", Toast.LENGTH_SHORT).show();
                return;  
        }
    }
}
