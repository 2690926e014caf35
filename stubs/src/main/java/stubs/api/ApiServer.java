/*
 * Stand-in for the app's backend, which can't be had here: a small working HTTP server on the JDK's
 * com.sun.net.httpserver, listening on 127.0.0.1, with its state in memory and its reference lists
 * in seed.json beside this class. It serves the config script, every /app/v1/... path the app calls
 * (in the envelope {"code":"200","msg":"...","result":...}), the OSS upload parameters, the object PUT
 * of the OSS SDK with its upload callback reply, the uploaded files, and the H5 pages.
 * Run alone: java -cp <classpath> stubs.api.ApiServer [port]
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {
    static final Gson GSON = new Gson();

    /** An answer with a code other than 200. */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    /** One request: its query or form fields, its JSON body, and the user its token belongs to. */
    public class Req {
        public final String method;
        public final String path;
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        String token;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A query or form field, null when absent. */
        public String param(String name) {
            return params.get(name);
        }

        /** A field that must be there and not empty. */
        public String required(String name) {
            String value = params.containsKey(name) ? params.get(name)
                    : json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
            if (value == null || value.isEmpty()) {
                throw new ApiError("400", "缺少参数 " + name);
            }
            return value;
        }

        public int intParam(String name, int def) {
            String value = param(name);
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        }

        public JsonObject json() {
            return json;
        }

        /** The logged-in user, or a 401 answer. */
        public JsonObject user() {
            Integer id = token == null ? null : state.tokens.get(token);
            if (id == null) {
                throw new ApiError("401", "请先登录");
            }
            return state.find("users", id);
        }

        /** The logged-in user if a recruiter (identity 2 to 6), else a 403 answer. */
        public JsonObject recruiter() {
            JsonObject user = user();
            if (user.get("identity").getAsInt() < 2) {
                throw new ApiError("403", "请先切换为招聘者身份");
            }
            return user;
        }
    }

    public final State state;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final JsonObject seed;

    public ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        state = new State();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        AccountApi.register(this);
        JobsApi.register(this);
        MineApi.register(this);
        YouxuanApi.register(this);
        WelderApi.register(this);
        MainApi.register(this);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        log("listening on " + server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The URL the app's "app_js" preference points at. */
    public String configScriptUrl() {
        return baseUrl() + "/getapiconfig.js";
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A copy of one of seed.json's reference lists. */
    public JsonElement seed(String key) {
        return seed.get(key).deepCopy();
    }

    static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    /** How many requests are being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            byte[] body = readAll(exchange.getRequestBody());
            // The config script points the API, OSS parameter and H5 base URLs back at this
            // server, so the app talks only to it.
            if (path.equals("/getapiconfig.js")) {
                JsonObject config = new JsonObject();
                config.addProperty("apiUrl", baseUrl() + "/");
                config.addProperty("ossUrl", baseUrl() + "/oss/params");
                config.addProperty("h5Url", baseUrl() + "/h5");
                send(exchange, 200, "application/javascript", ("var apiConfig = " + config + ";").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (method.equals("PUT") && path.startsWith("/" + State.BUCKET + "/")) {
                send(exchange, 200, "application/json", AccountApi.putObject(this, exchange, path, body));
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] file = state.files.get(path.substring("/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/octet-stream", file);
                }
                return;
            }
            // Any path under /h5 gets the same fixed page, which only shows the URL's fragment.
            if (path.startsWith("/h5")) {
                String page = "<html><head><meta charset=\"utf-8\"><title>H5</title></head><body>"
                        + "<h3 id=\"t\"></h3><script>document.getElementById('t').textContent=location.hash;</script>"
                        + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String route = path.startsWith("/") ? path : "/" + path;
            Handler handler = routes.get(route);
            JsonObject envelope = new JsonObject();
            if (handler == null) {
                envelope.addProperty("code", "404");
                envelope.addProperty("msg", "没有这个接口 " + route);
            } else {
                Req req = new Req(method, route);
                parse(exchange, body, req);
                try {
                    Object result;
                    // Handlers run one at a time under the state lock, so they read and change
                    // tables without further locking even though the executor is a cached thread
                    // pool.
                    synchronized (state) {
                        result = handler.handle(req);
                    }
                    envelope.addProperty("code", "200");
                    envelope.addProperty("msg", "成功");
                    envelope.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                }
            }
            log(method + " " + exchange.getRequestURI() + " -> " + envelope.get("code").getAsString());
            // A routed answer, error or not, goes out with HTTP 200 and its outcome is only in the
            // envelope's code; an uncaught runtime exception gives a plain-text 500 instead.
            send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log(method + " " + path + " failed: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void parse(HttpExchange exchange, byte[] body, Req req) {
        req.token = exchange.getRequestHeaders().getFirst("token");
        parseFields(exchange.getRequestURI().getRawQuery(), req.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseFields(text, req.params);
        } else if (type != null && type.startsWith("application/json") && !text.isEmpty()) {
            req.json = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static void parseFields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One page of a list, as {"list": [...]}; page counts from 1. */
    public static JsonObject page(List<JsonObject> rows, Req req) {
        int page = req.intParam("page", 1);
        int size = req.intParam("size", 10);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The rows whose field equals the value. */
    public static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The field as text, "" when the row or the field is missing. */
    public static String str(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    /** The rows, last added first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** Now, as the app shows times. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** Today, as the app shows dates. */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
