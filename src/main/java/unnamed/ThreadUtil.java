/*
 * Chooses between running a task inline and queueing it on the main looper; from any other thread
 * the task is always queued.
 */
package unnamed;

import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public class ThreadUtil {

    /** Runs the task at once when called on the main thread and post is false, else posts it there. */
    public static void runOnUiThread(Runnable task, boolean post) {
        if (!post && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            TaskExecutor.post(task);
        }
    }
}
