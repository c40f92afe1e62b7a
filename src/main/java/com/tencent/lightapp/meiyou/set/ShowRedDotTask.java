package com.tencent.lightapp.meiyou.set;

class ShowRedDotTask implements Runnable {
    final SetActivity activity;

    ShowRedDotTask(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showRedDot();
    }
}
