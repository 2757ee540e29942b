/*
 * The field is volatile, so a value set from a background task is seen by other threads; it is
 * null until first set.
 */
package unnamed;

/**
 * Keeps the user agent last fetched by TokenManager.
 */
public class UserAgentProvider {

    private volatile String userAgent;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
