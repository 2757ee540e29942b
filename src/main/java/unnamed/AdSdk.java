/*
 * Keeps the SDK's process-wide state in statics: the application context, the host's config and a
 * shared user agent provider. init fills them and registers the foreground tracker, so every
 * getter here depends on init having run first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.yao.guang.adcore.core.managers.ProcessLifecycleObserver;

/**
 * The SDK's start: the host app calls init once, before any other part of the SDK.
 */
public class AdSdk {

    private static Context context;
    private static AdSdkConfig config;
    private static final UserAgentProvider userAgentProvider = new UserAgentProvider();

    public static void init(Context context, AdSdkConfig config) {
        // The application context is kept rather than the caller's, so a passed Activity is not
        // held, and the cast below needs it to be the Application.
        AdSdk.context = context.getApplicationContext();
        AdSdk.config = config;
        ((Application) AdSdk.context).registerActivityLifecycleCallbacks(new ProcessLifecycleObserver());
    }

    public static Context getContext() {
        return context;
    }

    public static AdSdkConfig getConfig() {
        return config;
    }

    public static String getProductId() {
        // Throws NullPointerException if init has not set config.
        return config.getProductId();
    }

    public static boolean isDebug() {
        return config.isDebug();
    }

    public static UserAgentProvider getUserAgentProvider() {
        return userAgentProvider;
    }
}
