/*
 * Keeps an origin and a latest coordinate; reset makes them equal, and hasMoved is true only when
 * they differ by more than 10 either way.
 */
package com.tencent.lightapp.meiyou.set;

class DragTracker {
    private int latest;
    private int origin;

    public void reset(int origin) {
        this.origin = origin;
        this.latest = origin;
    }

    public boolean hasMoved() {
        return Math.abs(latest - origin) > 10;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }


}
