/*
 * Gathers device facts for the SDK: switches from AdSdk's config, a first-launch flag in a
 * preference store, the time, IP addresses from the network interfaces, the last known location,
 * the network type, the carrier and the Android version. Most methods query the system on each
 * call and keep nothing; checkLaunch alone writes state. The config switches need AdSdk.init to
 * have run, or they throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the device the SDK runs on.
 */
public class DeviceUtils {

    private static final String STORE_NAME = "ad_device";
    private static final String LAUNCH_CHECKED_KEY = "launch_checked";

    /** The host's enabled-on-device switch, from AdSdk's config. */
    public static boolean isEnabledOnDevice() {
        return AdSdk.getConfig().isEnabledOnDevice();
    }

    /** The host's launch-check switch, from AdSdk's config. */
    public static boolean isLaunchCheckEnabled() {
        return AdSdk.getConfig().isLaunchCheckEnabled();
    }

    /** True the first time it is asked on this install, false after. */
    public static boolean checkLaunch(Context context) {
        PreferenceStore store = new PreferenceStore(context, STORE_NAME);
        // The first call finds no flag, writes true and returns true; every later call, even in a
        // new process, finds it and returns false.
        if (store.getBoolean(LAUNCH_CHECKED_KEY, false)) {
            return false;
        }
        store.putBoolean(LAUNCH_CHECKED_KEY, true);
        return true;
    }

    public static long getTimestamp(Context context) {
        // The context is not read; the value is wall-clock milliseconds since the epoch.
        return System.currentTimeMillis();
    }

    /** The first non-loopback IPv4 address of the network interfaces, or null. */
    public static String getIp() {
        return firstAddress(Inet4Address.class);
    }

    /** The first non-loopback IPv6 address of the network interfaces, or null. */
    public static String getIpv6() {
        return firstAddress(Inet6Address.class);
    }

    private static String firstAddress(Class<? extends InetAddress> type) {
        try {
            // Walks interfaces and their addresses in the order the system lists them and takes
            // the first match, so with several networks the answer depends on that order.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (type.isInstance(address) && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // No interfaces to read.
        }
        return null;
    }

    /** The last known location's latitude and longitude; null with none or without permission. */
    public static double[] getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only enabled providers are asked, and the first with any fix wins, whatever its age
            // or accuracy.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new double[]{location.getLatitude(), location.getLongitude()};
                }
            }
        } catch (SecurityException e) {
            // The app may not read the location.
        }
        return null;
    }

    /** "wifi", "mobile" or "none", from the active network. */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not connected also reads as none.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Every connected type other than Wi-Fi, such as Ethernet, reads as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** The network operator's name. */
    public static String getCarrier(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    public static String getSystemVersion() {
        // The user-visible release string, not the API level.
        return Build.VERSION.RELEASE;
    }
}
