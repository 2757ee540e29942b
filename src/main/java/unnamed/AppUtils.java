/*
 * Looks up boolean flags in the host app's manifest meta-data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the host app.
 */
public class AppUtils {

    /** The app's manifest meta-data boolean of that name; false when absent. */
    public static boolean checkFlag(Context context, String name) {
        try {
            // GET_META_DATA is needed, or metaData comes back null and every flag reads false.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A value stored under the name that is not a boolean also gives false.
            return info.metaData != null && info.metaData.getBoolean(name, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
