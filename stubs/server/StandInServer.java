// Stand-in for the app's backend (every placeholder host): a JDK HTTP server answering each path the app calls, state in one JsonObject seeded from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Start in a test with {@code new StandInServer().start(0)} and point the app at
 * {@code baseUrl()}; {@code state()} is everything the server holds; {@code stop()} ends it.
 * Alone: {@code java server.StandInServer PORT [seed.json]}.
 */
public class StandInServer {

    /** One path's handler: returns the envelope's data (or null), or sets a raw answer. */
    interface Route {
        JsonElement handle(Call c) throws Exception;
    }

    /** A refused call: answered as {"code":code,"message":message}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query, form and multipart text fields merged; file parts; what to answer. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String path;
        String base;
        String message = "ok";
        byte[] raw;
        String rawType;

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        long num(String key, long def) {
            try {
                return Long.parseLong(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");

    private final JsonObject state;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    /** Seeded from the class path resource server/seed.json. */
    public StandInServer() throws IOException {
        this(null);
    }

    /** Seeded from the given file, or from server/seed.json when it is null. */
    public StandInServer(String seedFile) throws IOException {
        try (Reader r = seedFile == null
                ? new InputStreamReader(StandInServer.class.getResourceAsStream("/server/seed.json"), UTF_8)
                : Files.newBufferedReader(Paths.get(seedFile), UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject();
        }
        DoctorRoutes.register(this);
        WorkRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 1 ? args[1] : null);
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    /** Listens on 127.0.0.1:port (0 = a free port). */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** All the server's state (the seed as mutated by the calls so far). */
    public JsonObject state() {
        return state;
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.path = ex.getRequestURI().getPath();
        c.base = "http://" + ex.getRequestHeaders().getFirst("Host");
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            parseQuery(ex.getRequestURI().getRawQuery(), c.params);
            readBody(ex, c);
            Route route = routes.get(c.path);
            int slash = c.path.indexOf('/', 1);
            if (route == null && slash > 0) {
                route = routes.get(c.path.substring(0, slash + 1));
            }
            if (route == null) {
                throw new Fail(404, "no such path: " + c.path);
            }
            JsonElement data;
            synchronized (this) {
                data = route.handle(c);
                if (c.raw != null) {
                    send(ex, 200, c.rawType, c.raw);
                    return;
                }
                out.addProperty("code", 200);
                out.addProperty("message", c.message);
                if (data != null) {
                    out.add("data", data);
                }
            }
        } catch (Fail f) {
            status = f.code == 404 ? 404 : 200;
            out.addProperty("code", f.code);
            out.addProperty("message", f.getMessage());
        } catch (Exception e) {
            out.addProperty("code", 500);
            out.addProperty("message", String.valueOf(e));
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static void readBody(HttpExchange ex, Call c) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        Matcher m = BOUNDARY.matcher(type);
        if (type.startsWith("multipart/") && m.find()) {
            parseMultipart(body, ("--" + m.group(1)).getBytes(UTF_8), c);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, UTF_8), c.params);
        }
    }

    /** Text parts become params, parts with a filename become files. */
    private static void parseMultipart(byte[] body, byte[] delimiter, Call c) {
        byte[] headEnd = "\r\n\r\n".getBytes(UTF_8);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int head = indexOf(body, headEnd, start);
            if (next < 0 || head < 0) {
                return;
            }
            String headers = new String(body, start, head - start, UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file == null) {
                c.params.put(name, new String(content, UTF_8));
            } else {
                c.files.put(name, content);
                c.fileNames.put(name, file);
            }
            at = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- helpers shared by the routes ----

    /** A list in the state (created empty if the seed lacks it). */
    JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** An object in the state (created empty if the seed lacks it). */
    JsonObject section(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The first row whose field equals value (compared as text), or null. */
    JsonObject row(String table, String key, String value) {
        List<JsonObject> found = rows(table, o -> str(o, key).equals(value));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Like row, but refuses the call with message when there is none. */
    JsonObject need(String table, String key, String value, String message) {
        JsonObject o = row(table, key, value);
        if (o == null) {
            throw fail(message);
        }
        return o;
    }

    long nextId(String table, String key) {
        long max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, num(e.getAsJsonObject(), key));
        }
        return max + 1;
    }

    /**
     * The doctor a call acts for: the first of the named id params that names one, else the
     * doctor holding the token param, else the one who last logged in or registered.
     */
    JsonObject doctor(Call c, String... idKeys) {
        for (String key : idKeys) {
            JsonObject d = row("doctors", "id", c.get(key));
            if (d != null) {
                return d;
            }
        }
        JsonObject d = c.get("token").isEmpty() ? null : row("doctors", "token", c.get("token"));
        if (d == null) {
            d = row("doctors", "id", str(state, "current"));
        }
        if (d == null) {
            throw new Fail(401, "请先登录");
        }
        return d;
    }

    /** {list: the page asked for by limit/page (1-based; no limit = all), total: all items}. */
    static JsonObject page(List<? extends JsonElement> items, Call c) {
        int limit = (int) c.num("limit", 0);
        int from = limit > 0 ? (int) (Math.max(c.num("page", 1), 1) - 1) * limit : 0;
        int to = limit > 0 ? Math.min(items.size(), from + limit) : items.size();
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(items.get(i));
        }
        return obj("list", list, "total", items.size());
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A field as text; "" when the object or the field is missing. */
    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static long num(JsonObject o, String key) {
        try {
            return Long.parseLong(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }
}
