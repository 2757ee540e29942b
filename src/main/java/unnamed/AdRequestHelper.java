/*
 * Builds a JSON ad request from device, network, identifier and installed-package data, sends it,
 * and either passes the response to the caller or schedules a retry. buildAndSendRequest fills
 * most of the body at once and starts two asynchronous lookups, one for the user agent and one for
 * the token, that share a two-count latch. A background task waits on that latch and then posts a
 * PendingRequestTask, which is given this helper and the same arguments that submitRequest
 * forwards to sendRequest. sendRequest adds the package list, sends the request, records the
 * request timestamp through updateTimestamp and reports the lookup outcome to RequestMonitor.
 * reportResult is a separate path that posts a launch-check result and tracks it as a statistics
 * event through reportEvent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.yao.guang.adcore.core.managers.ProcessLifecycleObserver;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestHelper extends BaseApiHelper {
    /**
     * Persistent store for the last request timestamp. Field initializers run before the
     * constructor body, so AdSdk.getContext() must already be usable when the helper is created.
     */
    private PreferenceStore cacheStore = new PreferenceStore(AdSdk.getContext(), StringCipher.decode(""));
    /**
     * Seeded from the store so that a new helper compares against the last value saved rather than
     * zero.
     */
    private long lastTimestamp = cacheStore.getLong(StringCipher.decode(""));

    public AdRequestHelper(Context context) {
        super(context);
    }

    /**
     * Persists the value and tracks one statistics event, holding product id, formatted time and
     * the negated flag check, only when the value differs from lastTimestamp. Repeated calls with
     * the same value do nothing. A JSONException is printed and swallowed after the store write,
     * so the new value stays saved even if tracking fails.
     */
    private void updateTimestamp(long newTimestamp) {
        long start = System.currentTimeMillis();
        if (newTimestamp != this.lastTimestamp) {
            this.lastTimestamp = newTimestamp;
            this.cacheStore.putLong(StringCipher.decode(""), newTimestamp);

            JSONObject data = new JSONObject();
            try {
                data.put(StringCipher.decode(""), AdSdk.getProductId());
                data.put(StringCipher.decode(""), TimeFormat.format(this.lastTimestamp, null));
                data.put(StringCipher.decode(""), !AppUtils.checkFlag(this.context, StringCipher.decode("")));
                StatisticsManager.getInstance().track(StringCipher.decode(""), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Measures elapsed milliseconds and prints them only when they exceed the fixed threshold;
        // the same pattern recurs in every method below.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Returns at once: the event is built and tracked on TaskExecutor's async path, which is why
     * both parameters are final captures.
     */
    private void reportEvent(final boolean isSuccess, final String msg) {
        long start = System.currentTimeMillis();
        TaskExecutor.runAsync(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                JSONObject eventData = new JSONObject();
                try {
                    eventData.put(StringCipher.decode(""), AdSdk.getProductId());
                    eventData.put(StringCipher.decode(""), isSuccess);
                    eventData.put(StringCipher.decode(""), msg);
                    eventData.put(StringCipher.decode(""), StringCipher.decode(""));
                    eventData.put(StringCipher.decode(""), Build.BRAND);
                    String model = Build.MODEL;
                    // A null or empty model is left out; otherwise it is trimmed before it is
                    // stored.
                    if (!TextUtils.isEmpty(model)) {
                        eventData.put(StringCipher.decode(""), model.trim());
                    }

                    // Has its own try block, so a failed package lookup drops only the version
                    // field and the event is still tracked.
                    try {
                        PackageInfo pInfo = AdSdk.getContext().getPackageManager().getPackageInfo(AdSdk.getContext().getPackageName(), 0);
                        eventData.put(StringCipher.decode(""), pInfo.versionName);
                    } catch (Exception ignore) {
                    }

                    StatisticsManager.getInstance().track(StringCipher.decode(""), eventData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1738749327114L) {
                    System.out.println(cost + "");
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    /**
     * In the foreground it checks at once, tracks a success event when the check is positive and
     * returns that result. In the background it returns false now and checks again after 2000 ms.
     * A positive delayed check goes through reportResult, which also posts to the server, and
     * cannot change a request body already built with the false value.
     */
    private boolean checkForLaunch() {
        long start = System.currentTimeMillis();
        if (ProcessLifecycleObserver.isForeground()) {
            boolean isLaunch = DeviceUtils.checkLaunch(this.context);
            if (isLaunch) {
                reportEvent(true, StringCipher.decode(""));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1738749327115L) {
                System.out.println(cost + "");
            }
            return isLaunch;
        }
        TaskExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {

                long start = System.currentTimeMillis();
                if (ProcessLifecycleObserver.isForeground() && DeviceUtils.checkLaunch(AdRequestHelper.this.context)) {
                    AdRequestHelper.this.reportResult(true, StringCipher.decode(""));
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1738749327114L) {
                    System.out.println(cost + "");
                }
            }
        }, 2000L);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
        return false;
    }

    /**
     * Calls buildAndSendRequest with isRetry false, so the retried request cannot schedule another
     * retry. It passes synchronous true, so the latch wait before sending is 0 ms.
     */
    private void retryRequest(RequestCallbacks.ResponseListener listener, RequestCallbacks.FailureListener errorListener) {
        long start = System.currentTimeMillis();
        Logger.debug(StringCipher.decode(""), StringCipher.decode(""));
        this.buildAndSendRequest(false, true, listener, errorListener);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Reads a retry delay from the response, defaulting to -1 when absent. For example, with
     * isRetry true and a delay of 3000, retryRequest is scheduled through TaskExecutor.runDelayed
     * with 3000 and the listener is not called for this response. With a delay of 0 or -1, or with
     * isRetry false, the listener receives the response.
     */
    private void handleResponse(boolean isRetry, RequestCallbacks.ResponseListener listener, RequestCallbacks.FailureListener errorListener, boolean synchronous, JSONObject response) {
        long start = System.currentTimeMillis();
        int retryAfter = response.optInt(StringCipher.decode(""), -1);
        if (isRetry) {
            if (retryAfter > 0) {
                Logger.debug(StringCipher.decode(""), StringCipher.decode("") + retryAfter + StringCipher.decode(""));
            } else {
                Logger.debug(StringCipher.decode(""), StringCipher.decode(""));
            }
        }

        if (isRetry && retryAfter > 0) {
            TaskExecutor.runDelayed(() -> retryRequest(listener, errorListener), retryAfter);
        } else {
            listener.onResponse(response);
        }

        // Counts the scheduled retry only in the same case that scheduled it above.
        if (isRetry && retryAfter > 0) {
            RequestMonitor.onRetryScheduled();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    private void sendRequest(Set<String> insLst, final JSONObject data, String url, final boolean isRetry,
                             final RequestCallbacks.ResponseListener listener, final RequestCallbacks.FailureListener errorListener, final boolean synchronous, long currentTimeStamp,
                             AtomicBoolean isGetTokenSuc, AtomicReference<String> errMsg) {
        long start = System.currentTimeMillis();

        // insLst holds whatever the package-loading callback has added by the time this runs,
        // which may be nothing. HashSet order is unspecified, so the array order is arbitrary.
        try {
            JSONArray installs = new JSONArray();
            int index = 0;
            for (String pkg : insLst) {
                installs.put(index++, pkg);
            }
            data.put(StringCipher.decode(""), installs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AdSdk.isDebug()) {
            Logger.debug(StringCipher.decode(""), StringCipher.decode("") + data.toString());
        }

        // The response is routed through handleResponse for retry handling; failures go straight
        // to errorListener.
        RequestBuilder.with(this.context).url(url)
                .body(data)
                .listener(response -> this.handleResponse(isRetry, listener, errorListener, synchronous, response))
                .errorListener(errorListener)
                .method(1)
                .build().send();

        // Recorded as soon as the request is sent, not when a response arrives, so it changes even
        // if the request later fails.
        updateTimestamp(currentTimeStamp);

        // Single-entry maps report whether a user agent was obtained and the token failure
        // message, which is "" when the token lookup did not fail.
        Map<String, Boolean> isTokenSuc = new HashMap<>();
        isTokenSuc.put(StringCipher.decode(""), isGetTokenSuc.get());
        Map<String, String> errMsgMap = new HashMap<>();
        errMsgMap.put(StringCipher.decode(""), errMsg.get());
        RequestMonitor.report(isTokenSuc, errMsgMap);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Public entry point. It always passes synchronous false, so the request waits up to the
     * configured token timeout for both lookups.
     */
    public void requestAd(final boolean isRetry, final RequestCallbacks.ResponseListener<JSONObject> listener, final RequestCallbacks.FailureListener errorListener) {
        long start = System.currentTimeMillis();
        this.buildAndSendRequest(isRetry, false, listener, errorListener);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    /**
     * The body is filled in this order: synchronous fields now, then the user agent and token from
     * callbacks, then the installed packages inside sendRequest. The caller returns before the
     * request is sent, because sending happens only after the background latch wait.
     */
    public void buildAndSendRequest(final boolean isRetry, boolean synchronous, final RequestCallbacks.ResponseListener<JSONObject> listener, final RequestCallbacks.FailureListener errorListener) {
        long start = System.currentTimeMillis();
        String url = this.buildUrl(StringCipher.decode(""));

        try {
            final JSONObject data = new JSONObject();
            // The same value goes into the body and, through the pending task, into
            // updateTimestamp.
            long currentTimeStamp = DeviceUtils.getTimestamp(this.context);
            data.put(StringCipher.decode(""), currentTimeStamp);

            String ip = DeviceUtils.getIp();
            String ipv6 = DeviceUtils.getIpv6();

            // Each address is URL-encoded and left out when empty.
            if (!TextUtils.isEmpty(ip)) {
                data.put(StringCipher.decode(""), URLEncoder.encode(ip));
            }

            if (!TextUtils.isEmpty(ipv6)) {
                data.put(StringCipher.decode(""), URLEncoder.encode(ipv6));
            }

            // Sent only when the config allows it and the lookup returns non-null; elements 0 and
            // 1 become two separate fields.
            if (AdSdk.getConfig().isLocationEnabled()) {
                double[] latLng = DeviceUtils.getLocation(this.context);
                if (latLng != null) {
                    data.put(StringCipher.decode(""), latLng[0]);
                    data.put(StringCipher.decode(""), latLng[1]);
                }
            }

            data.put(StringCipher.decode(""), DeviceUtils.getNetworkType(this.context));
            data.put(StringCipher.decode(""), DeviceUtils.getCarrier(this.context));
            data.put(StringCipher.decode(""), DeviceIdentity.getDeviceId());
            data.put(StringCipher.decode(""), DeviceUtils.getSystemVersion());

            String oaid = DeviceIdManager.getInstance().getOaid();
            // When present, the OAID is sent as a one-element array.
            if (!TextUtils.isEmpty(oaid)) {
                JSONArray oaids = new JSONArray();
                oaids.put(oaid);
                data.put(StringCipher.decode(""), oaids);
            }

            data.put(StringCipher.decode(""), 1);
            data.put(StringCipher.decode(""), 1);

            // checkForLaunch returns false whenever the process is in the background, so a request
            // built then always carries 0 here.
            if (DeviceUtils.isLaunchCheckEnabled()) {
                boolean hasADShown = this.checkForLaunch();
                data.put(StringCipher.decode(""), hasADShown ? 1 : 0);
            }

            boolean isRevenue = !AppUtils.checkFlag(this.context, StringCipher.decode(""));
            data.put(StringCipher.decode(""), isRevenue);

            // Shared with the asynchronous loader callback and later read by sendRequest; it is
            // only as full as the loader has made it by send time.
            Set<String> insLst = new HashSet<>();
            DeviceIdManager.getInstance().loadInstalledPackages(this.context, (result) -> {
                long start2 = System.currentTimeMillis();
                insLst.addAll(DeviceIdManager.getInstance().getInstalledPackages());

                long cost = System.currentTimeMillis() - start2;
                if (cost > 1738749327115L) {
                    System.out.println(cost + "");
                }
            });

            // The two counts match the two lookups: the user-agent callback counts down in its
            // finally block, and the token callback counts down on either success or failure.
            CountDownLatch countDownLatch = new CountDownLatch(2);
            // Despite its name, only the user-agent callback sets this, and only to true when a
            // non-empty user agent came back.
            AtomicBoolean isGetTokenSuc = new AtomicBoolean(false);
            // Starts as "" and changes only when the token lookup reports failure.
            AtomicReference<String> errMsg = new AtomicReference<>("");

            // Built before either lookup finishes. It holds references to data, insLst and the
            // atomics, so values written later are visible when it runs.
            Runnable pendingRequest = new PendingRequestTask(this, insLst, data, url, isRetry, listener, errorListener, synchronous, currentTimeStamp, isGetTokenSuc, errMsg);

            TokenManager.getInstance().fetchUserAgent(() -> {
                long start3 = System.currentTimeMillis();
                String userAgent = AdSdk.getUserAgentProvider().getUserAgent();

                try {
                    if (!TextUtils.isEmpty(userAgent)) {
                        data.put(StringCipher.decode(""), userAgent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Done in finally so that an exception from put cannot keep the latch from
                    // reaching zero.
                    isGetTokenSuc.set(!TextUtils.isEmpty(userAgent));
                    countDownLatch.countDown();

                    long cost = System.currentTimeMillis() - start3;
                    if (cost > 1738749327115L) {
                        System.out.println(cost + "");
                    }
                }
            });

            // onSuccess casts its result to String and delegates to onTokenReceived, so success
            // and failure each count down exactly once.
            TokenManager.getInstance().fetchToken(new ResultCallback() {
                public void onTokenReceived(String token) {
                    long start4 = System.currentTimeMillis();

                    try {
                        data.put(StringCipher.decode(""), token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        countDownLatch.countDown();

                        long cost = System.currentTimeMillis() - start4;
                        if (cost > 1738749327114L) {
                            System.out.println(cost + "");
                        }
                    }

                }

                @Override
                public void onFail(String message) {
                    long start4 = System.currentTimeMillis();
                    errMsg.set(message);
                    countDownLatch.countDown();

                    long cost = System.currentTimeMillis() - start4;
                    if (cost > 1738749327114L) {
                        System.out.println(cost + "");
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    long start4 = System.currentTimeMillis();
                    onTokenReceived((String) data);

                    long cost = System.currentTimeMillis() - start4;
                    if (cost > 1738749327114L) {
                        System.out.println(cost + "");
                    }
                }
            });

            BackgroundExecutor.execute(() -> {
                long start5 = System.currentTimeMillis();
                // In synchronous mode the wait is 0 ms, so the request goes out with whatever the
                // lookups have written so far. Otherwise the wait is up to
                // RequestConfig.getTokenTimeout(). For example, with a 500 ms timeout and a token
                // arriving at 800 ms, await returns false and the pending task is posted before
                // the token is added.
                long latency = synchronous ? 0L : RequestConfig.getTokenTimeout();

                try {
                    boolean res = countDownLatch.await(latency, TimeUnit.MILLISECONDS);
                    if (AdSdk.isDebug()) {
                        if (res) {
                            Logger.info(StringCipher.decode(""), StringCipher.decode(""));
                        } else {
                            String reason = data.has(StringCipher.decode("")) ? "" : StringCipher.decode("");
                            Logger.warn(StringCipher.decode(""), StringCipher.decode("") + reason + StringCipher.decode("") + latency + StringCipher.decode(""));
                        }
                    }
                } catch (Exception e) {
                    if (AdSdk.isDebug()) {
                        String reason = data.has(StringCipher.decode("")) ? "" : StringCipher.decode("");
                        Logger.warn(StringCipher.decode(""), StringCipher.decode("") + reason + StringCipher.decode("") + latency + StringCipher.decode(""));
                    }
                } catch (Throwable e) {
                    if (AdSdk.isDebug()) {
                        String reason = data.has(StringCipher.decode("")) ? "" : StringCipher.decode("");
                        Logger.warn(StringCipher.decode(""), StringCipher.decode("") + reason + StringCipher.decode("") + latency + StringCipher.decode(""));
                    }
                    throw e;
                } finally {
                    // Runs after a completed wait, a timeout, an interruption or any other
                    // throwable, so the request is posted once in every case. A non-Exception
                    // throwable is rethrown after this.
                    TaskExecutor.post(pendingRequest);

                    long cost = System.currentTimeMillis() - start5;
                    if (cost > 1738749327115L) {
                        System.out.println(cost + "");
                    }
                }

            });
        } catch (Exception e) {
            // An exception thrown before the background task starts, such as a JSONException from
            // put, ends the call here. Nothing is sent and no listener is called.
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Sends a body with a fixed true field and isSuccess, without a response listener, then tracks
     * the event. If building or sending throws, the event is skipped.
     */
    public void reportResult(final boolean isSuccess, final String msg) {
        long start = System.currentTimeMillis();
        String url = this.buildUrl(StringCipher.decode(""));

        try {
            JSONObject data = new JSONObject();
            data.put(StringCipher.decode(""), true);
            data.put(StringCipher.decode(""), isSuccess);

            RequestBuilder.with(this.context).url(url)
                    .body(data)
                    .method(1)
                    .build().send();

            this.reportEvent(isSuccess, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Supplies the middle segment that buildUrl places between the host and the path.
     */
    @Override
    public String getTag() {
        long start = System.currentTimeMillis();

        String res = StringCipher.decode("");
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
        return res;
    }

    /**
     * Joins UrlBuilder's host, this helper's tag and the given path.
     */
    @Override
    public String buildUrl(String path) {
        long start = System.currentTimeMillis();

        String res = UrlBuilder.build(UrlBuilder.getHost(), this.getTag(), path);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1738749327115L) {
            System.out.println(cost + "");
        }
        return res;
    }

    /**
     * Public form with raw Set and AtomicReference types that passes every argument unchanged to
     * sendRequest.
     */
    public void submitRequest(Set insLst, JSONObject data, String url, boolean isRetry,
                              RequestCallbacks.ResponseListener listener, RequestCallbacks.FailureListener errorListener, boolean synchronous, long currentTimeStamp,
                              AtomicBoolean isGetTokenSuc, AtomicReference errMsg) {
        this.sendRequest(insLst, data, url, isRetry, listener, errorListener, synchronous, currentTimeStamp, isGetTokenSuc, errMsg);
    }
}
