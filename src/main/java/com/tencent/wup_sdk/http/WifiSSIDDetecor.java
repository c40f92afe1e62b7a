/*
 * Lazily created singleton that owns one background-priority HandlerThread. post and postDelayed
 * queue runnables onto that thread's looper, so they run one at a time, in queue order, off the
 * caller's thread.
 */
package com.tencent.wup_sdk.http;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public class WifiSSIDDetecor {
    private final static String TAG = "WifiSSIDDetecor";

    private static WifiSSIDDetecor mInstance = null;

    private Handler mHandler = null;
    private Looper mLooper = null;

    private WifiSSIDDetecor() {
        HandlerThread thread = new HandlerThread("WifiSSIDDetecor",
                Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started first: HandlerThread.getLooper waits for a started thread to
        // create its looper and returns null if the thread is not alive.
        thread.start();

        mLooper = thread.getLooper();
        mHandler = new Handler(mLooper);
    }

    public final boolean post(Runnable run) {
        return mHandler.post(run);
    }

    /**
     * The delay is measured on the uptime clock; false means the runnable could not be queued, for
     * example because the looper is exiting.
     */
    public final boolean postDelayed(Runnable run, long delayMillis) {
        return mHandler.postDelayed(run, delayMillis);
    }

    /**
     * Synchronized, so concurrent first calls create one instance and one thread; nothing here
     * quits that thread.
     */
    public static synchronized WifiSSIDDetecor getInstance() {
        if (mInstance == null) {
            mInstance = new WifiSSIDDetecor();
        }
        return mInstance;
    }
}
