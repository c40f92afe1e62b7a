package com.tencent.lightapp.meiyou.set;

class DragTracker {
    private int start;
    private int current;

    public void reset(int current) {
        this.current = current;
        this.start = current;
    }

    public boolean hasMoved() {
        return Math.abs(start - current) > 10;
    }

    public void setStart(int start) {
        this.start = start;
    }


}
