/*
 * One shared instance. track writes the event name and the data's JSON text to the info log under
 * the tag "StatisticsManager", and null data prints as "null".
 */
package unnamed;

import org.json.JSONObject;

/**
 * Tracks the SDK's events. The statistics service is not rebuilt: each event goes to the log.
 */
public class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void track(String event, JSONObject data) {
        Logger.info("StatisticsManager", event + " " + data);
    }
}
