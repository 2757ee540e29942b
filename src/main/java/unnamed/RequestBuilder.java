/*
 * Collects url, body, listeners and method in a mutable builder and turns them into an ApiRequest
 * in build; each setter returns the same builder, so calls chain. Fields never set reach
 * ApiRequest as null, and an unset method stays 0, which makes a GET.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Builds an ApiRequest: RequestBuilder.with(context).url(...).body(...).method(1).build().
 */
public class RequestBuilder {

    private String url;
    private JSONObject body;
    private RequestCallbacks.ResponseListener<JSONObject> listener;
    private RequestCallbacks.FailureListener errorListener;
    private int method;

    /** The context is not needed: replies go to the main thread through TaskExecutor. */
    public static RequestBuilder with(Context context) {
        return new RequestBuilder();
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder body(JSONObject body) {
        this.body = body;
        return this;
    }

    public RequestBuilder listener(RequestCallbacks.ResponseListener<JSONObject> listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder errorListener(RequestCallbacks.FailureListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /** 1 is POST; any other value is GET. */
    public RequestBuilder method(int method) {
        this.method = method;
        return this;
    }

    public ApiRequest build() {
        // The method is compared only with 1: method(1) gives "POST", while 0, 2 or -1 all give
        // "GET".
        return new ApiRequest(url, body, listener, errorListener, method == 1 ? "POST" : "GET");
    }
}
