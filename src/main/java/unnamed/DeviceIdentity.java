/*
 * Reads ANDROID_ID through AdSdk's context, so AdSdk.init must run first.
 */
package unnamed;

import android.provider.Settings;

/**
 * The device's identity.
 */
public class DeviceIdentity {

    /** The device's ANDROID_ID. */
    public static String getDeviceId() {
        return Settings.Secure.getString(AdSdk.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
