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

    public static void d(String tag, String message) {
        Logger2.d(tag, message);
    }
}
