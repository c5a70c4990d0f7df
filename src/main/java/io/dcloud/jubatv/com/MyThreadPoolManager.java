/*
 * Lazily created singleton that hands runnables to one cached thread pool, which starts threads as
 * needed and reuses idle ones.
 */
package io.dcloud.jubatv.com;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One app-wide pool for short background jobs (e.g. measuring the cache folder).
 */
public class MyThreadPoolManager {
    private static volatile MyThreadPoolManager instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private MyThreadPoolManager() {
    }

    public static MyThreadPoolManager getInstance() {
        // Double-checked locking: volatile publishes the built instance to other threads, and the
        // lock keeps two threads from building two pools.
        if (instance == null) {
            synchronized (MyThreadPoolManager.class) {
                if (instance == null) {
                    instance = new MyThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
