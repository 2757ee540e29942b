/*
 * Loads the bundled ad switch JSON from the class path and parses it with Gson into an AdConfig.
 * Any failure, missing file or null result ends in a fresh AdConfig, so callers never get null.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the ad switch config that ships with the SDK.
 */
public class AdConfigLoader {

    static final String CONFIG_FILE = "unnamed/ad_switch_config.json";

    /** The config; a missing or broken file gives a disabled, empty one. */
    public AdConfig load(Context context) {
        // The lookup goes through the class loader, so the path is taken from the class path root,
        // not from this package.
        try (InputStream in = context.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            if (in != null) {
                AdConfig config = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), AdConfig.class);
                // Gson gives null for an empty file, which falls through to the default below.
                if (config != null) {
                    return config;
                }
            }
        } catch (Exception e) {
            Logger.warn("AdConfigLoader", "broken " + CONFIG_FILE + ": " + e);
        }
        return new AdConfig();
    }
}
