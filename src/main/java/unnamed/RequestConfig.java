/*
 * The token wait is a constant 3000 ms, and nothing in the code changes it at runtime.
 */
package unnamed;

/**
 * Settings of the ad requests.
 */
public class RequestConfig {

    private static final long TOKEN_TIMEOUT_MS = 3000L;

    /** How long an ad request waits for the user agent and the token, in milliseconds. */
    public static long getTokenTimeout() {
        return TOKEN_TIMEOUT_MS;
    }
}
