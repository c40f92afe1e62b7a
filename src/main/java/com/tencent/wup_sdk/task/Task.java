/*
 * Base for background jobs run as Runnables. Each task keeps its own list of TaskObserver, and
 * fireObserverEvent maps a status byte to the matching callback. TaskManager fires CREATED before
 * handing the task to its executor, and subclasses fire the later states from run. The observer
 * list is guarded by locking on itself.
 */
package com.tencent.wup_sdk.task;

import java.util.ArrayList;

/**
 * 任务基类：由TaskManager在后台线程执行，执行过程中通知观察者
 */
public abstract class Task implements Runnable {

    /**
     * These are the only status values fireObserverEvent handles; any other byte notifies no one.
     */
    public static final byte STATUS_CREATED = 0;
    public static final byte STATUS_STARTED = 1;
    public static final byte STATUS_COMPLETED = 2;
    public static final byte STATUS_FAILED = 3;

    private final ArrayList<TaskObserver> mObservers = new ArrayList<TaskObserver>();

    /**
     * Stays -1 until a subclass sets it; WUPTask copies it from its request.
     */
    protected int mNetworkStatus = -1;// 网络请求进行到的阶段
    protected String mFailedReason = "";// 失败原因

    public void addObserver(TaskObserver observer) {
        synchronized (mObservers) {
            // Null and duplicate observers are ignored, and there is no way to remove one here.
            if (observer != null && !mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    public int getNetworkStatus() {
        return mNetworkStatus;
    }

    public String failedReason() {
        return mFailedReason;
    }

    protected void fireObserverEvent(byte status) {
        ArrayList<TaskObserver> observers;
        synchronized (mObservers) {
            // Snapshot taken under the lock, so callbacks run without holding it. An observer
            // added during notification gets only later events.
            observers = new ArrayList<TaskObserver>(mObservers);
        }
        for (TaskObserver observer : observers) {
            // onTaskProgress and onTaskExtEvent are never called from here.
            switch (status) {
                case STATUS_CREATED:
                    observer.onTaskCreated(this);
                    break;
                case STATUS_STARTED:
                    observer.onTaskStarted(this);
                    break;
                case STATUS_COMPLETED:
                    observer.onTaskCompleted(this);
                    break;
                case STATUS_FAILED:
                    observer.onTaskFailed(this);
                    break;
            }
        }
    }
}
