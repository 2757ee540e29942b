/*
 * Captures every argument of AdRequestHelper.submitRequest at construction, so the call can be
 * made later, for example from an executor. run passes them on in the same order and does nothing
 * else.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * An ad request ready to go: run() hands it to AdRequestHelper.submitRequest.
 */
public class PendingRequestTask implements Runnable {

    private final AdRequestHelper helper;
    private final Set<String> insLst;
    private final JSONObject data;
    private final String url;
    private final boolean isRetry;
    private final RequestCallbacks.ResponseListener<JSONObject> listener;
    private final RequestCallbacks.FailureListener errorListener;
    private final boolean synchronous;
    /**
     * Stored once here, so a task run later still passes the time given at construction, not the
     * time run is called.
     */
    private final long currentTimeStamp;
    /**
     * These atomics are the caller's own objects, not copies, so whatever submitRequest writes
     * into them is visible to the code that built the task.
     */
    private final AtomicBoolean isGetTokenSuc;
    private final AtomicReference<String> errMsg;

    public PendingRequestTask(AdRequestHelper helper, Set<String> insLst, JSONObject data, String url, boolean isRetry,
                              RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.FailureListener errorListener,
                              boolean synchronous, long currentTimeStamp, AtomicBoolean isGetTokenSuc, AtomicReference<String> errMsg) {
        this.helper = helper;
        this.insLst = insLst;
        this.data = data;
        this.url = url;
        this.isRetry = isRetry;
        this.listener = listener;
        this.errorListener = errorListener;
        this.synchronous = synchronous;
        this.currentTimeStamp = currentTimeStamp;
        this.isGetTokenSuc = isGetTokenSuc;
        this.errMsg = errMsg;
    }

    @Override
    public void run() {
        helper.submitRequest(insLst, data, url, isRetry, listener, errorListener, synchronous, currentTimeStamp, isGetTokenSuc, errMsg);
    }
}
