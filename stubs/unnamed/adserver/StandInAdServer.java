/*
 * Stand-in for the ad server that AdRequestHelper posts to; the real server is not rebuilt.
 * A small HTTP server on 127.0.0.1 (a free port): it answers each POST with a JSON object made
 * from the request it got, and keeps the requests for a caller to read.
 * Point the SDK at it with AdSdkConfig.setServerAddress(server.getAddress()).
 */
package unnamed.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StandInAdServer {

    /** One request the server got. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Request> requests = new ArrayList<>();

    private StandInAdServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInAdServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StandInAdServer adServer = new StandInAdServer(http);
        http.createContext("/", adServer::handle);
        http.start();
        return adServer;
    }

    /** The server's address, for AdSdkConfig.setServerAddress. */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests got so far, oldest first. */
    public synchronized List<Request> getRequests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
        int count;
        synchronized (this) {
            requests.add(request);
            count = requests.size();
        }
        byte[] reply = null;
        int status;
        if (!"POST".equals(request.method)) {
            status = 405;
        } else {
            try {
                JSONObject answer = new JSONObject();
                answer.put("path", request.path);
                answer.put("request", count);
                answer.put("received", new JSONObject(body));
                reply = answer.toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (JSONException e) {
                status = 400;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply == null ? -1 : reply.length);
        if (reply != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
        exchange.close();
    }
}
