/*
 * Stand-in for the app's backend (not the real service): one small HTTP server on this machine
 * (127.0.0.1), keeping everything in memory. The app reaches it through the base URLs of the
 * setting res/values/config.xml. Each API area is a Route set in its own file in this package,
 * installed by install() below; a test or the start command calls StubServer.shared().
 */
package com.dorbelix.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** The port of the setting (res/values/config.xml). */
    public static final int PORT = 18765;
    public static final Logger LOG = Logger.getLogger("StubServer");

    public interface Route {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        /** The groups of the route's path pattern. */
        public Matcher match;

        Request(String method, String path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseQuery(text());
        }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Entry {
        final String method;
        final Pattern path;
        final Route route;

        Entry(String method, Pattern path, Route route) {
            this.method = method;
            this.path = path;
            this.route = route;
        }
    }

    private static final String HOLDER = "com.dorbelix.stub.server.holder";
    private static StubServer shared;
    private volatile boolean stopped;
    private final List<Entry> routes = new ArrayList<>();
    private final HttpServer http;

    /**
     * The one server of this process, started on first use. A test class in another Robolectric
     * sandbox (another graphics mode) has its own copy of this class: the copy that asks takes the
     * port over from the one that holds it, and the first takes it back when it asks again.
     */
    public static synchronized StubServer shared() {
        if (shared != null && shared.stopped) shared = null;
        if (shared == null) {
            Object holder = System.getProperties().get(HOLDER);
            if (holder instanceof Runnable) ((Runnable) holder).run();
            // Another build's tests on this machine may hold the port for a while: wait for it.
            for (int tries = 0; shared == null; tries++) {
                try {
                    shared = new StubServer(PORT);
                } catch (java.net.BindException e) {
                    if (tries >= 300) throw new IllegalStateException("port " + PORT + " stays in use", e);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException interrupted) {
                        throw new IllegalStateException(interrupted);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("stand-in server could not start on port " + PORT, e);
                }
            }
            StubServer started = shared;
            System.getProperties().put(HOLDER, (Runnable) () -> {
                started.stopped = true;
                started.http.stop(0);
            });
        }
        return shared;
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        install();
        http.start();
        LOG.info("stand-in server on http://127.0.0.1:" + port + "/");
    }

    /** Each API area adds its routes here. */
    private void install() {
        Members.install(this);
        Memberships.install(this);
        VipCards.install(this);
        try {
            ProductPlans.install(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Versions.install(this);
        WebPages.install(this);
        ContentApi.install(this);
        MediaApi.install(this);
        GraphQLApi.install(this);
    }

    /** Adds a route: method ("GET", "POST", ...; null for any) and a regular expression over the path. */
    public synchronized void route(String method, String pathRegex, Route route) {
        routes.add(new Entry(method, Pattern.compile(pathRegex), route));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), readAll(exchange.getRequestBody()));
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k, v.isEmpty() ? "" : v.get(0)));
            response = dispatch(request);
        } catch (Exception e) {
            LOG.warning("stand-in server error: " + e);
            response = Response.json(500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private Response dispatch(Request request) throws Exception {
        List<Entry> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Entry e : snapshot) {
            if (e.method != null && !e.method.equalsIgnoreCase(request.method)) continue;
            Matcher m = e.path.matcher(request.path);
            if (m.matches()) {
                request.match = m;
                return e.route.handle(request);
            }
        }
        return Response.json(404, "{\"error\":\"not found\"}");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
