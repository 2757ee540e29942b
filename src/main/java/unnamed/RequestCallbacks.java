/*
 * Holds the two listener interfaces an ApiRequest reports to: one takes the typed reply, the other
 * the exception that ended the request.
 */
package unnamed;

/**
 * The callbacks of an ApiRequest.
 */
public final class RequestCallbacks {

    private RequestCallbacks() {
    }

    /** Gets the server's reply. */
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    /** Told that a request failed, with its cause. */
    public interface FailureListener {
        void onFailure(Exception cause);
    }
}
