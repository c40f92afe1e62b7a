/*
 * Runnable that asks the settings activity to show its red-dot indicator.
 */
package com.tencent.lightapp.meiyou.set;

class RefreshTask implements Runnable {
    final SetActivity activity;

    RefreshTask(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showRedDot();
    }
}
