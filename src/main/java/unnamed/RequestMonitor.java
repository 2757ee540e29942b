/*
 * Keeps a process-wide retry count in an AtomicInteger, so bumps from several threads are not
 * lost, and the count is never reset. report logs the count at debug level after both maps.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Watches the ad requests: counts the retries scheduled and logs each request's token state.
 */
public class RequestMonitor {

    private static final String TAG = "RequestMonitor";
    private static final AtomicInteger retriesScheduled = new AtomicInteger();

    public static void onRetryScheduled() {
        retriesScheduled.incrementAndGet();
    }

    public static void report(Map<String, Boolean> tokenResults, Map<String, String> errors) {
        Logger.debug(TAG, "token " + tokenResults + ", errors " + errors + ", retries scheduled " + retriesScheduled.get());
    }
}
