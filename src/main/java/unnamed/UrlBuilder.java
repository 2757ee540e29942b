/*
 * Joins host, tag and path into one URL, skipping null or empty parts; getHost reads the server
 * address from AdSdk's config.
 */
package unnamed;

/**
 * The ad server's URLs.
 */
public class UrlBuilder {

    /** The ad server's address, from AdSdk's config. */
    public static String getHost() {
        return AdSdk.getConfig().getServerAddress();
    }

    /** The URL of path under host and tag; empty parts are left out. */
    public static String build(String host, String tag, String path) {
        StringBuilder url = new StringBuilder(host == null ? "" : host);
        for (String part : new String[]{tag, path}) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            // A '/' is added only when neither side has one. Host "h", tag "t" and path "/p" give
            // "h/t/p", and a null host with "t" and "p" gives "t/p".
            if (url.length() > 0 && url.charAt(url.length() - 1) != '/' && !part.startsWith("/")) {
                url.append('/');
            }
            url.append(part);
        }
        return url.toString();
    }
}
