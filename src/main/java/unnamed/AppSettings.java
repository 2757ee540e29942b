/*
 * Reads and writes the user's VIP flag in the "app_settings" key-value store through one shared
 * instance.
 */
package unnamed;

/**
 * The user's settings, kept in a store.
 */
public class AppSettings {

    private static final String STORE = "app_settings";
    private static final String VIP = "vip";
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        // An unset flag reads as false.
        return KeyValueStore.getStore(STORE).getBoolean(VIP, false);
    }

    public void setVip(boolean vip) {
        KeyValueStore.getStore(STORE).putBoolean(VIP, vip);
    }
}
