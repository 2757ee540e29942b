/*
 * Background work goes to one shared daemon thread, so tasks run one at a time in submission order
 * and the thread does not keep the JVM alive. execute and runAsync are the same call, and post and
 * postDelayed make a new main-Looper Handler on each call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the SDK's one background thread (in the order given) or on the main thread.
 */
public class TaskExecutor {

    private static final ScheduledExecutorService BACKGROUND = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void runAsync(Runnable task) {
        execute(task);
    }

    public static void runDelayed(Runnable task, long delayMs) {
        // A delayed task runs on that same thread, so it waits behind whatever task is running
        // when its delay ends.
        BACKGROUND.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }
}
