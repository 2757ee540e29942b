/*
 * Drives AdRequestHelper and TokenManager against a local server started fresh for each test, with
 * AdSdk pointed at its address. It covers a successful ad request, one to a stopped server, a
 * result report, and the first-launch and token rules. Listener callbacks arrive through the main
 * looper, which Robolectric runs only when told, so await keeps idling it.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.adserver.StandInAdServer;

@RunWith(RobolectricTestRunner.class)
public class AdRequestHelperTest {

    private Application app;
    private StandInAdServer server;
    private AdRequestHelper helper;
    private final AtomicReference<JSONObject> reply = new AtomicReference<>();
    private final AtomicReference<Exception> failure = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInAdServer.start();
        // Initializing in every setUp points AdSdk at this test's own server before the helper is
        // built.
        AdSdk.init(app, new AdSdkConfig().setProductId("test").setServerAddress(server.getAddress()));
        helper = new AdRequestHelper(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper's tasks until done holds, for up to ten seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Each pass runs the queued main-thread callbacks, then sleeps 10 ms so background work
        // can move on.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This last check turns a timeout into a failed assertion instead of a hang.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void requestAdPostsTheDeviceDataAndGivesTheServersReplyToTheListener() throws Exception {
        helper.requestAd(false, reply::set, failure::set);
        // Waiting on either field lets the next line report a failure delivered in place of a
        // reply.
        await(() -> reply.get() != null || failure.get() != null);
        assertNull(failure.get());

        List<StandInAdServer.Request> requests = server.getRequests();
        assertEquals(1, requests.size());
        assertEquals("POST", requests.get(0).method);
        // The code writes every value under a blank key: they collapse into one, the last written,
        // the installed packages.
        JSONObject body = new JSONObject(requests.get(0).body);
        assertEquals(1, body.length());
        JSONArray installs = body.getJSONArray("");
        assertTrue(installs.toString().contains("\"" + app.getPackageName() + "\""));
        // The server echoes the body it got under "received", so matching text shows the listener
        // got the server's own reply.
        assertEquals(body.toString(), reply.get().getJSONObject("received").toString());
    }

    @Test
    public void requestAdToAStoppedServerTellsTheErrorListener() throws Exception {
        // With the server stopped before the request, the connection fails and only the error
        // listener may fire.
        server.stop();
        helper.requestAd(false, reply::set, failure::set);
        await(() -> reply.get() != null || failure.get() != null);
        assertNotNull(failure.get());
        assertNull(reply.get());
    }

    @Test
    public void reportResultPostsTheResult() throws Exception {
        helper.reportResult(false, "not shown");
        // reportResult takes no listener, so the test waits for the server to record the request.
        await(() -> !server.getRequests().isEmpty());
        JSONObject body = new JSONObject(server.getRequests().get(0).body);
        assertEquals(1, body.length());
        assertFalse(body.getBoolean(""));
    }

    @Test
    public void launchIsFirstOnceAndTheTokenIsKept() throws Exception {
        assertTrue(DeviceUtils.checkLaunch(app));
        // checkLaunch is true only the first time for this app, so a second call gives false.
        assertFalse(DeviceUtils.checkLaunch(app));

        // fetchToken calls back from BackgroundExecutor's task, not the main looper, so a blocking
        // queue with a timed poll waits for it.
        BlockingQueue<Object> tokens = new LinkedBlockingQueue<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                tokens.add(result);
            }

            @Override
            public void onFail(String message) {
                // Failures go in as text, so the UUID parse below fails instead of the poll timing
                // out.
                tokens.add("failed: " + message);
            }
        };
        TokenManager.getInstance().fetchToken(callback);
        TokenManager.getInstance().fetchToken(callback);
        Object first = tokens.poll(10, TimeUnit.SECONDS);
        UUID.fromString((String) first);
        // The second call must read back the stored token, not make a new one.
        assertEquals(first, tokens.poll(10, TimeUnit.SECONDS));
    }
}
