/*
 * Writes to the Android log. One-argument methods use the fixed tag "unnamed" and two-argument
 * ones use the caller's tag. log and info write at info level, debug and d at debug level, and d
 * only forwards to debug.
 */
package unnamed;

import android.util.Log;

/** Writes to Android's log, under its own tag or a given one. */
public final class Logger {

    private static final String TAG = "unnamed";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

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
