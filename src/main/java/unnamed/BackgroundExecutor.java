/*
 * Forwards tasks to TaskExecutor's execute, as ApiRequest and DeviceIdManager use it.
 */
package unnamed;

/**
 * Runs tasks on TaskExecutor's background thread.
 */
public class BackgroundExecutor {

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }
}
