/*
 * Sends an optional JSON body to a URL with HttpURLConnection and hands back the reply as a
 * JSONObject. send moves the network work to the background executor and posts each outcome
 * through TaskExecutor; exchange connects, writes the body only for POST and reads the whole reply
 * as UTF-8 text. Any failure, from connecting through the status check to JSON parsing, goes to
 * the failure listener.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * One HTTP request to the ad server, made by RequestBuilder. send() makes it on the background
 * thread; the reply, read as a JSONObject, or the failure goes to its listener on the main thread.
 */
public class ApiRequest {

    /**
     * Used as both the connect and the read timeout; the read timeout bounds each wait for data,
     * not the whole reply.
     */
    private static final int TIMEOUT_MS = 10000;

    private final String url;
    private final JSONObject body;
    private final RequestCallbacks.ResponseListener<JSONObject> listener;
    private final RequestCallbacks.FailureListener errorListener;
    private final String method;

    ApiRequest(String url, JSONObject body, RequestCallbacks.ResponseListener<JSONObject> listener,
               RequestCallbacks.FailureListener errorListener, String method) {
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
        this.method = method;
    }

    public void send() {
        BackgroundExecutor.execute(() -> {
            try {
                // The reply must be one JSON object; an array or plain text throws JSONException,
                // which the catch sends to the failure listener.
                JSONObject reply = new JSONObject(exchange());
                // With no listener the parsed reply is simply dropped.
                if (listener != null) {
                    TaskExecutor.post(() -> listener.onResponse(reply));
                }
            } catch (Exception e) {
                if (errorListener != null) {
                    TaskExecutor.post(() -> errorListener.onFailure(e));
                }
            }
        });
    }

    private String exchange() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            // A body given with GET or any method other than POST is never sent.
            if (body != null && "POST".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Status 400 and up throws here with the code in the message, so a 404 becomes
            // IOException "HTTP 404 from" plus the URL instead of a bare error from
            // getInputStream.
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads up to 4096 bytes at a time until the stream ends; decoding waits until all
                // bytes arrive, so a multi-byte character split across reads stays whole.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on every path, including the throws above.
            connection.disconnect();
        }
    }
}
