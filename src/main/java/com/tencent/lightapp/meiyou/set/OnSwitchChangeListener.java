/*
 * Callback a WiperSwitch uses to report its new checked state.
 */
package com.tencent.lightapp.meiyou.set;

public interface OnSwitchChangeListener {
    void onCheckedChanged(WiperSwitch wiperSwitch, boolean isChecked);
}
