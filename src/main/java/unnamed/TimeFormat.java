/*
 * Formats epoch milliseconds using the default locale and time zone; a new SimpleDateFormat on
 * each call means no formatter is shared between threads. For example, format(0, null) gives
 * "1970-01-01 00:00:00" when the zone is UTC.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text.
 */
public class TimeFormat {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** The time in millis as text in pattern, or in "yyyy-MM-dd HH:mm:ss" when pattern is null. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault()).format(new Date(millis));
    }
}
