/*
 * Holds the context that ad server helpers share and asks each subclass for its tag and for the
 * URL of a path.
 */
package unnamed;

import android.content.Context;

/**
 * The base of the helpers that talk to the ad server: each gives its tag and its URLs.
 */
public abstract class BaseApiHelper {

    protected final Context context;

    public BaseApiHelper(Context context) {
        this.context = context;
    }

    public abstract String getTag();

    public abstract String buildUrl(String path);
}
