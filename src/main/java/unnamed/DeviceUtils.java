package unnamed;

/**
 * Facts about the device the SDK runs on.
 */
public class DeviceUtils {

    /** The host's enabled-on-device switch, from AdSdk's config. */
    public static boolean isEnabledOnDevice() {
        return AdSdk.getConfig().isEnabledOnDevice();
    }
}
