/*
 * Each call builds a new private-mode PreferenceStore of that name over AdSdk's context.
 */
package unnamed;

/**
 * Gives the SDK's named stores.
 */
public class KeyValueStore {

    public static PreferenceStore getStore(String name) {
        return new PreferenceStore(AdSdk.getContext(), name);
    }
}
