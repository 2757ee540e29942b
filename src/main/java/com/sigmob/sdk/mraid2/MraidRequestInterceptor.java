/*
 * Answers WebView resource loads from memory when BaseWebViewClient.shouldInterceptUrl accepts the
 * URL, and otherwise hands the request to the superclass. Each intercepted request gets its own
 * new stream over the same body, so concurrent or repeated loads never share a read position.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.StringCipher;

/**
 * WebViewClient that answers matching requests with a fixed local response
 * instead of loading them.
 */
public class MraidRequestInterceptor extends BaseWebViewClient {

    private final static String mimeType = StringCipher.decode("");
    private final static String encoding = StringCipher.decode("");
    private final static String responseBody = StringCipher.decode("");
    private WebResourceResponse buildBlockedResponse() {
        // getBytes has no charset argument, so the body is encoded with the platform default
        // charset.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(StringCipher.decode(""), StringCipher.decode(""), inputStream);
    }
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (BaseWebViewClient.shouldInterceptUrl(url)) {
            return buildBlockedResponse();
        }
        return super.shouldInterceptRequest(view, url);
    }

 }
