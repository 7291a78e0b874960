// Stand-in for the app's content server: a small HTTP server on 127.0.0.1 that answers every
// endpoint of app.network.ApiService over its own data file (/contentserver/data.json, see
// ContentStore). Lists, paging, search, details, related items, genre/network/language filters,
// favourites, comments, ratings, reports, resume points, profiles, devices and accounts do real
// work; changes live in memory until stop(). Payment and subscription endpoints answer unpaid or
// refused, and the licence/integrity checks (checkHash, passwordcheck) always refuse.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer {

    /** Path prefix of every endpoint; the app's base URL ends with it. */
    static final String PREFIX = "/api/";
    static final int PER_PAGE = 8;

    private final HttpServer server;
    private final ExecutorService executor;
    private final ContentStore store;
    private final Api api;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ContentServer(HttpServer server, ContentStore store) {
        this.server = server;
        this.store = store;
        this.api = new Api(this, store);
        api.register();
        new ResolverRoute(this, store).register();
        // One worker: requests are answered one at a time, so the store's JSON is never read
        // while another request changes it.
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "contentserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static ContentServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ContentServer s = new ContentServer(http, ContentStore.load());
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/api/": the base URL for the app's ApiService. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** The settings object that the config endpoints answer with; changes to it are served. */
    public com.google.gson.JsonObject settings() {
        return store.section("settings");
    }

    /** The account with that e-mail as the server keeps it (changes to it are served); null if none. */
    public com.google.gson.JsonObject account(String email) {
        return store.accountByLogin(email);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        String p = args.length > 0 ? args[0] : System.getProperty("contentserver.port", "0");
        ContentServer s = start(Integer.parseInt(p.trim()));
        System.out.println(s.baseUrl());
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        Object handle(Req q) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    /** Adds a route; the first one matching path and method answers. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** A failed request: HTTP status and message. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply with its own status; any other handler result is sent with 200. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Raw bytes (uploaded files). */
    static final class Bytes {
        final String type;
        final byte[] bytes;

        Bytes(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: path values, query and form fields, uploaded parts and the signed-in user. */
    final class Req {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        final String token;

        Req(String method, Map<String, String> query, String token) {
            this.method = method;
            this.query = query;
            this.token = token;
        }

        String path(String name) {
            return path.get(name);
        }

        String field(String name) {
            return form.get(name);
        }

        int intField(String name) {
            try {
                return (int) Math.round(Double.parseDouble(form.get(name).trim()));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.get("page").trim()));
            } catch (RuntimeException e) {
                return 1;
            }
        }

        JsonObject user() {
            return store.userByToken(token);
        }

        /** The signed-in user, or 401 as the real server answers anonymous calls. */
        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) throw new ApiError(401, "Unauthenticated.");
            return u;
        }
    }

    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Object result;
            int status = 200;
            String raw = ex.getRequestURI().getRawPath();
            if (!raw.startsWith(PREFIX)) {
                throw new ApiError(404, "Not found.");
            }
            String rel = raw.substring(PREFIX.length());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            Req q = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), parseQuery(ex.getRequestURI().getRawQuery()), token);
            Route found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(rel);
                if (!m.matches()) continue;
                pathKnown = true;
                // HEAD is answered as GET, without the body (file downloads ask for the size first).
                if (!r.method.equals(q.method) && !(q.method.equals("HEAD") && r.method.equals("GET"))) continue;
                for (int i = 0; i < r.names.size(); i++) q.path.put(r.names.get(i), decode(m.group(i + 1), false));
                found = r;
                break;
            }
            if (found == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
            readBody(ex, q);
            result = found.handler.handle(q);
            if (result instanceof Reply) {
                status = ((Reply) result).status;
                result = ((Reply) result).body;
            }
            if (result instanceof Bytes) {
                sendBytes(ex, status, (Bytes) result);
            } else {
                JsonElement tree = result instanceof JsonElement ? ((JsonElement) result).deepCopy() : gson.toJsonTree(result);
                send(ex, status, "application/json; charset=utf-8",
                        gson.toJson(withBase(tree, baseUrl())).getBytes(StandardCharsets.UTF_8));
            }
        } catch (ApiError e) {
            JsonObject body = new JsonObject();
            body.addProperty("message", e.getMessage());
            body.addProperty("error", e.getMessage());
            send(ex, e.status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("message", "Server error: " + e);
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * A file: its size on HEAD; with "Range: bytes=FROM-TO" (TO optional) only that part, as 206
     * with Content-Range (a download fetched in pieces asks for one range per piece).
     */
    private static void sendBytes(HttpExchange ex, int status, Bytes file) throws IOException {
        byte[] body = file.bytes;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (status == 200 && m != null && m.matches()) {
            long from = Long.parseLong(m.group(1));
            long to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Long.parseLong(m.group(2)), body.length - 1);
            if (from >= body.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                send(ex, 416, file.type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            body = java.util.Arrays.copyOfRange(body, (int) from, (int) to + 1);
            status = 206;
        }
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Type", file.type);
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        send(ex, status, file.type, body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Percent-decodes; '+' means a space only in form and query values. */
    static String decode(String s, boolean plusIsSpace) {
        if (s == null) return null;
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            if (!out.containsKey(k)) out.put(k, v);
        }
        return out;
    }

    private static void readBody(HttpExchange ex, Req q) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return;
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            q.form.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
        } else if (lower.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), q);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Splits a multipart/form-data body; named text parts also land in the form fields. */
    private static void parseMultipart(byte[] body, String boundary, Req q) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int h = indexOf(body, headEnd, start);
            if (h < 0 || h > next) break;
            String headers = new String(body, start, h - start, StandardCharsets.UTF_8);
            int contentStart = h + headEnd.length;
            int contentEnd = next - 2; // the CRLF before the delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            String contentType = ct.find() ? ct.group(1).trim() : null;
            q.parts.add(new Part(name, filename, contentType, content));
            if (filename == null && name != null) q.form.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ response shapes

    /** Data-file links written "{base}images/x.png" point at this server: the prefix becomes the base URL. */
    static JsonElement withBase(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) m.setValue(withBase(m.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, withBase(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("{base}")) {
            return new JsonPrimitive(base + e.getAsString().substring("{base}".length()));
        }
        return e;
    }

    /** The paging envelope of the list endpoints: one page of items plus the page numbers. */
    JsonObject page(List<JsonObject> items, int page, String listKey) {
        int total = items.size();
        int last = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(total, (page - 1) * PER_PAGE);
        int to = Math.min(total, from + PER_PAGE);
        JsonObject o = new JsonObject();
        o.add(listKey, ContentStore.publicArray(items.subList(from, to)));
        o.addProperty("currentPage", page);
        o.addProperty("lastPage", last);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof List) {
                JsonArray a = new JsonArray();
                for (Object x : (List<?>) v) a.add(x instanceof JsonObject ? ContentStore.publicCopy((JsonObject) x) : ContentStore.p(x));
                o.add((String) kv[i], a);
            } else o.add((String) kv[i], ContentStore.p(v));
        }
        return o;
    }
}
