// Stand-in for the app's backend (the company's REST API under /remote/v9/), which can't be had here.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on the loopback address that answers the app's ApiService calls at
 * {@code /remote/v9/<path>}. Routes are (verb, path) pairs; each *Calls class registers its own in
 * {@link #StubServer}. State lives in a {@link Store} seeded from a JSON data file.
 */
public final class StubServer {

    public static final String PREFIX = "/remote/v9/";
    public static final Path DEFAULT_DATA = Paths.get("stubs", "server", "data.json");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request: verb, path below the prefix, query and form parameters, headers. */
    public static final class Call {
        final String verb;
        final String path;
        final Map<String, List<String>> params;
        final String bearer;
        /** The request body as text (JSON bodies are read from here; form bodies are in params too). */
        final String body;
        /** The request body as it came (uploaded files). */
        final byte[] bytes;

        Call(String verb, String path, Map<String, List<String>> params, String bearer, byte[] bytes) {
            this.verb = verb;
            this.path = path;
            this.params = params;
            this.bearer = bearer;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        /**
         * First non-empty value of a parameter, else "" if it was sent empty, else null. The app's
         * header interceptor may append a second market_id after an empty one, so the non-empty
         * one wins.
         */
        String param(String name) {
            List<String> values = params.get(name);
            if (values == null) return null;
            for (String v : values) if (!v.isEmpty()) return v;
            return "";
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        /** The session token: "Authorization: Bearer <jwt>", or a jwt parameter. */
        String token() {
            if (bearer != null && !bearer.isEmpty()) return bearer;
            String jwt = param("jwt");
            return jwt == null || jwt.isEmpty() ? null : jwt;
        }
    }

    /** An HTTP status and a JSON body, or (for files) raw bytes with their content type. */
    public static final class Reply {
        final int status;
        final JsonElement body;
        final byte[] bytes;
        final String contentType;
        final String location;

        Reply(int status, JsonElement body) {
            this(status, body, null, null, null);
        }

        private Reply(int status, JsonElement body, byte[] bytes, String contentType, String location) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.contentType = contentType;
            this.location = location;
        }

        static Reply file(String contentType, byte[] bytes) {
            return new Reply(200, null, bytes, contentType, null);
        }

        static Reply redirect(String location) {
            return new Reply(302, null, new byte[0], "text/plain; charset=utf-8", location);
        }

        static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        /** Error bodies carry title and message at the top, as the app's ErrorManager reads them. */
        static Reply error(int status, String title, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("title", title);
            body.addProperty("message", message);
            return new Reply(status, body);
        }

        static Reply notSignedIn() {
            return error(401, "Not signed in", "Sign in again to continue.");
        }
    }

    public interface Handler {
        Reply handle(Call call);
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    /** GET handlers for paths outside the API prefix (files the app downloads), by path prefix. */
    private final Map<String, Handler> mounts = new LinkedHashMap<>();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        new StartCalls(store, this::baseUrl).register(this);
        new AssetCalls(store, this::baseUrl).register(this);
        new FeedCalls(store).register(this);
        new BusinessCalls(store, this::baseUrl).register(this);
        new ContactsCalls(store, this::baseUrl).register(this);
        new LearnCalls(store, this::baseUrl).register(this);
        new SampleCalls(store, this::baseUrl).register(this);
        new SettingsCalls(store, this::baseUrl).register(this);
        new PulseCalls(store, this::baseUrl).register(this);
        new DripCalls(store, this::baseUrl).register(this);
        new SocialCalls(store).register(this);
        new CreateCalls(store, this::baseUrl).register(this);
        new TeamCalls(store).register(this);
        new VideoCalls(store, this::baseUrl).register(this);
        new VideoCalls(store, this::baseUrl).registerEdits(this);
    }

    /** Starts a server on the loopback address; port 0 picks a free one. */
    public static StubServer start(int port, Path data) throws IOException {
        StubServer server = new StubServer(port, Store.load(data));
        server.http.start();
        return server;
    }

    public static StubServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's own address, the value the app's api_base_url setting takes. */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    void route(String verb, String path, Handler handler) {
        routes.put(verb + " " + path, handler);
    }

    /** A GET handler for every path below pathPrefix (outside the API); the call's path is the rest. */
    void mount(String pathPrefix, Handler handler) {
        mounts.put(pathPrefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String mount = mounts.keySet().stream().filter(rawPath::startsWith).findFirst().orElse(null);
            if (mount != null) {
                String rest = URLDecoder.decode(rawPath.substring(mount.length()), StandardCharsets.UTF_8);
                String verb = exchange.getRequestMethod();
                if (!verb.equals("GET") && !verb.equals("HEAD")) {
                    reply = Reply.error(405, "Method not allowed", verb + " is not allowed on " + rawPath);
                } else {
                    Map<String, List<String>> params = new LinkedHashMap<>();
                    parseForm(exchange.getRequestURI().getRawQuery(), params);
                    synchronized (store) {
                        reply = mounts.get(mount).handle(new Call(verb, rest, params, null, new byte[0]));
                    }
                }
            } else if (!rawPath.startsWith(PREFIX)) {
                reply = Reply.error(404, "Not found", "No such path: " + rawPath);
            } else {
                String path = URLDecoder.decode(rawPath.substring(PREFIX.length()), StandardCharsets.UTF_8);
                String verb = exchange.getRequestMethod();
                Handler exact = routes.get(verb + " " + path);
                // A route ending in "*" takes every path below it (path parameters such as contacts/view/{id}.json).
                Handler handler = exact != null ? exact : routes.entrySet().stream()
                        .filter(r -> r.getKey().endsWith("*") && (verb + " " + path).startsWith(r.getKey().substring(0, r.getKey().length() - 1)))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
                if (handler == null) {
                    boolean otherVerb = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                    reply = otherVerb
                            ? Reply.error(405, "Method not allowed", verb + " is not allowed on " + path)
                            : Reply.error(404, "Not found", "No such path: " + path);
                    System.err.println("Backend stand-in: no route for " + verb + " " + path);
                } else {
                    Map<String, List<String>> params = new LinkedHashMap<>();
                    parseForm(exchange.getRequestURI().getRawQuery(), params);
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    byte[] body = exchange.getRequestBody().readAllBytes();
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                        parseForm(new String(body, StandardCharsets.UTF_8), params);
                    }
                    String auth = exchange.getRequestHeaders().getFirst("Authorization");
                    String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                    synchronized (store) {
                        reply = handler.handle(new Call(verb, path, params, bearer, body));
                    }
                }
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, "Server error", String.valueOf(e));
        }
        byte[] out = reply.bytes != null ? reply.bytes : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                reply.contentType != null ? reply.contentType : "application/json; charset=utf-8");
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        // State changes with every edit, so no response may be served from a cache.
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (!head) os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** Usage: StubServer [port] [data.json]; with no port (or 0) a free one is taken and printed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        StubServer server = start(port, data);
        System.out.println("Backend stand-in listening on " + server.baseUrl() + PREFIX);
        System.out.println("Point the app's api_base_url setting at " + server.baseUrl());
        // The HTTP threads are daemons; keep the process alive until it is stopped.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
