/*
 * Keeps one shared record of the installed packages, filled on the background thread and read by
 * getInstalledPackages, and reports no OAID. Until a load finishes, readers get an empty list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The device's installed packages and advertising id.
 */
public class DeviceIdManager {

    private static final DeviceIdManager INSTANCE = new DeviceIdManager();

    /**
     * Volatile so a list written on the background thread is seen on other threads; it is replaced
     * whole and is unmodifiable.
     */
    private volatile List<String> installedPackages = Collections.emptyList();

    public static DeviceIdManager getInstance() {
        return INSTANCE;
    }

    /** Reads the installed packages' names on the background thread, keeps them, then gives them to callback. */
    public void loadInstalledPackages(Context context, Consumer<List<String>> callback) {
        BackgroundExecutor.execute(() -> {
            List<String> names = new ArrayList<>();
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                names.add(info.packageName);
            }
            installedPackages = Collections.unmodifiableList(names);
            // The callback runs on the background thread, not on the caller's.
            callback.accept(installedPackages);
        });
    }

    public List<String> getInstalledPackages() {
        return installedPackages;
    }

    /** The OAID comes only from a device vendor's ID service; none runs here, so there is none. */
    public String getOaid() {
        return null;
    }
}
