/*
 * Callbacks a Task sends as its state changes, on whichever thread fires them.
 */
package com.tencent.wup_sdk.task;

/**
 * 任务状态的观察者
 */
public interface TaskObserver {

    public void onTaskCreated(Task task);

    public void onTaskStarted(Task task);

    public void onTaskProgress(Task task);

    public void onTaskCompleted(Task task);

    public void onTaskFailed(Task task);

    public void onTaskExtEvent(Task task);
}
