/*
 * Process-wide singleton that runs each added task on a cached pool of daemon threads named
 * "TaskManager".
 */
package com.tencent.wup_sdk.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 任务调度器：在后台线程执行加入的任务
 */
public class TaskManager {

    private static TaskManager mInstance = null;

    /**
     * A cached pool reuses idle threads and starts new ones when all are busy, so concurrent tasks
     * are not capped. Daemon threads do not keep the JVM alive.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "TaskManager");
            thread.setDaemon(true);
            return thread;
        }
    });

    private TaskManager() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized TaskManager getInstance() {
        if (mInstance == null) {
            mInstance = new TaskManager();
        }
        return mInstance;
    }

    public void addTask(Task task) {
        if (task != null) {
            // CREATED fires on the caller's thread before the task is queued, so observers see it
            // before STARTED. Null tasks are ignored.
            task.fireObserverEvent(Task.STATUS_CREATED);
            mExecutor.execute(task);
        }
    }
}
