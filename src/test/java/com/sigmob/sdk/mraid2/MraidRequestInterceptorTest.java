/*
 * Checks that the interceptor answers a request for mraid.js itself and hands every other URL back
 * to the WebView.
 */
package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Robolectric supplies the Android WebView classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MraidRequestInterceptorTest {

    @Test
    public void answersTheMraidScriptLocallyAndLoadsTheRest() throws IOException {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        MraidRequestInterceptor client = new MraidRequestInterceptor();

        // A query string after mraid.js still counts as the script; the body is empty, since its
        // first read returns -1.
        WebResourceResponse response = client.shouldInterceptRequest(view, "https://cdn.example.com/js/mraid.js?v=2");
        assertNotNull(response);
        assertEquals(-1, response.getData().read());

        // A null result leaves the load to the WebView. The next line shows that a name such as
        // mraid.js.map is not matched.
        assertNull(client.shouldInterceptRequest(view, "https://cdn.example.com/js/app.js"));
        assertNull(client.shouldInterceptRequest(view, "https://cdn.example.com/mraid.js.map"));
    }
}
