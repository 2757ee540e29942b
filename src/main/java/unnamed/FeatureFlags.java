package unnamed;

/**
 * Switches the host app sets.
 */
public class FeatureFlags {

    /** Turns on the new-user preset; off by default. */
    public static boolean enabled;
}
