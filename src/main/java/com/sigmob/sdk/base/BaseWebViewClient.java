/*
 * Gives the SDK's WebView client a static test for whether a request is for the MRAID script.
 */
package com.sigmob.sdk.base;

import android.net.Uri;
import android.webkit.WebViewClient;

/**
 * The SDK's base WebViewClient.
 */
public class BaseWebViewClient extends WebViewClient {

    /** True for a request for the MRAID script: a URL whose path ends in mraid.js. */
    public static boolean shouldInterceptUrl(String url) {
        // Only the path is tested, so a query after mraid.js still matches, and a null URL gives
        // false without parsing.
        String path = url == null ? null : Uri.parse(url).getPath();
        return path != null && path.endsWith("mraid.js");
    }
}
