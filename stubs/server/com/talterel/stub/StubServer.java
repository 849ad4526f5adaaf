// Stand-in for the app's backend, which can't be had here: serves jsp/api/*.jsp, the map resource.json and the web pages on loopback.
package com.talterel.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One in-process HTTP server. Each part registers its endpoints in its own file; {@link #start()}
 * starts it once per class loader on a free port and points the app's server settings at it.
 */
public class StubServer {

    /** An endpoint: returns an object Gson writes as JSON, a {@link Page} or raw bytes. */
    public interface Api {
        Object handle(Req req) throws Exception;
    }

    /** A request's form, query and multipart fields. */
    public static class Req {
        public final String path;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        public String get(String name) {
            return form.get(name);
        }

        public String get(String name, String def) {
            String v = form.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(form.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** A page or file with its content type. */
    public static class Page {
        final String type;
        final byte[] body;

        public Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        public Page(String html) {
            this("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new Gson();
    private static final Map<String, Api> routes = new LinkedHashMap<>();
    /** How often each path was asked for, so that a caller can see what the app requested. */
    public static final Map<String, Integer> hits = new java.util.concurrent.ConcurrentHashMap<>();
    private static String base;

    /** The logged-in user of this one device, or null. */
    public static Map<String, Object> user;

    public static synchronized String start() throws IOException {
        if (base != null) {
            return base;
        }
        StartApi.register();
        HomeApi.register();
        SearchApi.register();
        RoadApi.register();
        PlannerApi.register();
        JourneyApi.register();
        FeedApi.register();
        CouponApi.register();
        MypageApi.register();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("hcmap.server.url", base + "/");
        System.setProperty("hcmap.web.host", base);
        System.setProperty("hcmap.resource.url", base + "/vmap/resource.json");
        return base;
    }

    public static void route(String path, Api api) {
        routes.put(path, api);
    }

    /** Reads a JSON data file that ships beside these classes. */
    public static JsonElement data(String name) {
        InputStream in = StubServer.class.getResourceAsStream("data/" + name);
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** The reply every endpoint starts from: resultCode 0 is success. */
    public static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultCode", 0);
        m.put("resultMsg", "OK");
        return m;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = ok();
        m.put("resultCode", code);
        m.put("resultMsg", msg);
        return m;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Req req = new Req(path);
        try {
            parseForm(ex.getRequestURI().getRawQuery(), req);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            hits.merge(path, 1, Integer::sum);
            Api api = routes.get(path);
            if (api == null) {
                reply(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object out = api.handle(req);
            if (out instanceof Page) {
                reply(ex, 200, ((Page) out).type, ((Page) out).body);
            } else {
                reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String s, Req req) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                req.form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headEnd + 4, part.length() - 2);
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, headEnd).contains("filename=")) {
                req.files.put(name, bytes);
            } else {
                req.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
