/*
 * Collects the host's SDK settings in a builder-style object whose setters return this, so calls
 * chain as new AdSdkConfig().setProductId(id).setDebug(true). AdSdk keeps it, and DeviceUtils
 * reads the launch-check and enabled-on-device switches from it. Every field stays null or false
 * until its setter runs.
 */
package unnamed;

/**
 * The settings the host app gives to AdSdk.init.
 */
public class AdSdkConfig {

    private String productId;
    private boolean debug;
    private boolean locationEnabled;
    private boolean launchCheckEnabled;
    private boolean enabledOnDevice;
    private String serverAddress;

    public String getProductId() {
        return productId;
    }

    public AdSdkConfig setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public AdSdkConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public AdSdkConfig setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        return this;
    }

    public boolean isLaunchCheckEnabled() {
        return launchCheckEnabled;
    }

    public AdSdkConfig setLaunchCheckEnabled(boolean launchCheckEnabled) {
        this.launchCheckEnabled = launchCheckEnabled;
        return this;
    }

    public boolean isEnabledOnDevice() {
        return enabledOnDevice;
    }

    public AdSdkConfig setEnabledOnDevice(boolean enabledOnDevice) {
        this.enabledOnDevice = enabledOnDevice;
        return this;
    }

    /** The ad server's address, such as http://host:port. */
    public String getServerAddress() {
        // Null until set; nothing in this class checks its form.
        return serverAddress;
    }

    public AdSdkConfig setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
        return this;
    }
}
