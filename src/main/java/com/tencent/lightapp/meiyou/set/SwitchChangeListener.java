/*
 * Reacts to a settings row's switch by storing the new state in the adapter's item at the captured
 * position. For the night-mode or no-picture keys it also posts a message to the SetActivity
 * handler, with arg1 set to 1 for on and 0 for off.
 */
package com.tencent.lightapp.meiyou.set;

import android.os.Message;

class SwitchChangeListener implements OnSwitchChangeListener {
    final SettingsAdapter adapter;
    final int position;

    SwitchChangeListener(SettingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(WiperSwitch wiperSwitch, boolean checked) {
        String key = ((SettingItem) adapter.items.get(position)).getKey();
        ((SettingItem) adapter.items.get(position)).setSwitchOn(checked);
        // Other keys only update the stored state, and messages are sent only when the adapter's
        // context is a SetActivity.
        if (key.equals("SWITCH_NIGHT_MODE")) {
            if (adapter.context instanceof SetActivity) {
                Message msg = Message.obtain();
                msg.what = SetActivity.MSG_NIGHT_MODE_CHANGED;
                msg.arg1 = checked ? 1 : 0;
                ((SetActivity) adapter.context).getHandler().sendMessage(msg);
            }
        } else if (key.equals("SWITCH_NO_PICTURE")) {
            if (adapter.context instanceof SetActivity) {
                Message msg = Message.obtain();
                msg.what = SetActivity.MSG_NO_PICTURE_CHANGED;
                msg.arg1 = checked ? 1 : 0;
                ((SetActivity) adapter.context).getHandler().sendMessage(msg);
            }
        }
    }
}
