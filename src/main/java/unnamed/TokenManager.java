/*
 * One shared instance runs both lookups as BackgroundExecutor tasks and reports from inside them.
 * The user agent goes through AdSdk's provider and a plain callback, and the token goes through a
 * ResultCallback. The token is kept in the "ad_token" store under the key "token".
 */
package unnamed;

import android.webkit.WebSettings;

import java.util.UUID;

/**
 * Fetches the user agent and this install's token for the ad requests, on the background thread.
 */
public class TokenManager {

    private static final TokenManager INSTANCE = new TokenManager();
    private static final String STORE_NAME = "ad_token";
    private static final String TOKEN_KEY = "token";

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    /** Reads the system's default WebView user agent into AdSdk's provider, then runs the callback. */
    public void fetchUserAgent(Runnable callback) {
        BackgroundExecutor.execute(() -> {
            // If getDefaultUserAgent throws, the provider keeps its old value and the callback
            // never runs.
            AdSdk.getUserAgentProvider().setUserAgent(WebSettings.getDefaultUserAgent(AdSdk.getContext()));
            callback.run();
        });
    }

    /** Gives this install's token, made once as a random UUID and kept. */
    public void fetchToken(ResultCallback callback) {
        BackgroundExecutor.execute(() -> {
            String token;
            try {
                PreferenceStore store = KeyValueStore.getStore(STORE_NAME);
                token = store.getString(TOKEN_KEY);
                // Only a missing token is replaced, so later calls read back the one stored first.
                if (token == null) {
                    token = UUID.randomUUID().toString();
                    store.putString(TOKEN_KEY, token);
                }
            } catch (RuntimeException e) {
                // A failure reaches onFail as the exception's string form, and onSuccess is
                // skipped.
                callback.onFail(String.valueOf(e));
                return;
            }
            callback.onSuccess(token);
        });
    }
}
