package unnamed;

import android.util.Log;

/**
 * Writes the SDK's messages to Android's log.
 */
public class Logger2 {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }
}
