/*
 * Single-method callback run when a page switch should happen.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

public interface PageSwitchAction {
	/**
     * 执行页面切换
     */
    public void onPageSwitch();
}
