// Stand-in for the map library's LBSP, NDDS (with its TIG gateway) and TOP servers, which can't be had here: decodes each request and answers from it, on loopback.
package com.dalmelio.stub;

import com.dalmelio.lib.core.network.top.dto.TopRouteResponseDto;
import com.dalmelio.lib.core.network.top.tvas.Tvas;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One in-process HTTP server for the three server kinds. {@link #start()} starts it once on a free
 * port and points the library's address properties at it.
 */
public final class LibServer {

    private static final Charset EUC_KR = Charset.forName("EUC-KR");
    private static final Gson GSON = new Gson();

    /** The accounts the servers know: login id and password. */
    private static final Map<String, String> USERS = Map.of("driver", "secret");

    private static final Set<String> lbspSessions = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger counter = new AtomicInteger();
    private static String address;

    public static synchronized String start() throws IOException {
        if (address != null) {
            return address;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gw/", ex -> serve(ex, LibServer::lbsp));
        server.createContext("/fapp-channel/", ex -> serve(ex, LibServer::ndds));
        server.createContext("/tmap-channel/", ex -> serve(ex, LibServer::ndds));
        server.createContext("/TRS", ex -> serve(ex, LibServer::ndds));
        server.createContext("/tmap/", ex -> serve(ex, LibServer::top));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lib-stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        address = "127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("dalmelio.lbsp.address", address);
        System.setProperty("dalmelio.ndds.address", address);
        System.setProperty("dalmelio.top.address", address);
        System.setProperty("dalmelio.tig.url", "http://" + address);
        return address;
    }

    private interface Handler {
        void handle(HttpExchange ex, JsonObject body) throws Exception;
    }

    private static void serve(HttpExchange ex, Handler handler) throws IOException {
        try {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(in);
            String text = in.toString(StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            if (ex.getRequestURI().getRawQuery() != null) {
                for (String pair : ex.getRequestURI().getQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    body.addProperty(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            handler.handle(ex, body);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- LBSP: JSON in, JSON out

    /** /gw/adr/login opens a session for a known id and password; every other service needs one. */
    private static void lbsp(HttpExchange ex, JsonObject body) throws IOException {
        String service = ex.getRequestURI().getPath().substring("/gw".length());
        JsonObject header = new JsonObject();
        if (service.equals("/adr/login")) {
            String id = text(body, "loginId");
            String password = USERS.get(id);
            if (password != null && sha256Base64(password).equals(text(body, "loginPw"))) {
                String session = id + "-" + counter.incrementAndGet();
                lbspSessions.add(session);
                header.addProperty("responseCode", 0);
                header.addProperty("sessionId", session);
            } else {
                lbspError(header, 401, "Wrong ID or password");
            }
        } else if (lbspSessions.contains(text(body.getAsJsonObject("header"), "sessionId"))) {
            header.addProperty("responseCode", 0);
        } else {
            lbspError(header, 403, "Login required");
        }
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        reply(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void lbspError(JsonObject header, int code, String message) {
        header.addProperty("responseCode", code);
        header.addProperty("userErrMsg", message);
        header.addProperty("devErrMsg", message);
    }

    // ---------------------------------------------------------------- NDDS: JSON in, binary out

    /**
     * Checks the encrypted user id of the header, then answers /rsd/route/planningroute with the
     * 240-byte reply header and the route body (one road, one TVAS built from the points sent).
     */
    private static void ndds(HttpExchange ex, JsonObject body) throws Exception {
        String path = ex.getRequestURI().getPath();
        String service = path.equals("/TRS") ? ex.getRequestHeaders().getFirst("TIG_TSG_URL") : path;
        service = service.substring(service.indexOf('/', 1));
        String session = "N" + counter.incrementAndGet();
        ex.getResponseHeaders().set("Message1", "SERVICEID=" + session);

        JsonObject header = body.getAsJsonObject("header");
        String userId = header == null ? null : decryptField(text(header, "id"), text(header, "reqTime"));
        JsonObject destination = body.getAsJsonObject("destination");
        JsonObject departure = body.getAsJsonObject("departure");
        if (userId == null || !(userId.isEmpty() || USERS.containsKey(userId))) {
            nddsReply(ex, "200001", "Unknown user", session, new byte[0]);
        } else if (!service.equals("/rsd/route/planningroute")) {
            nddsReply(ex, "404000", "Unknown service " + service, session, new byte[0]);
        } else if (departure == null || destination == null) {
            nddsReply(ex, "300001", "Departure and destination required", session, new byte[0]);
        } else {
            int destX = destination.get("destXPos").getAsInt();
            int destY = destination.get("destYPos").getAsInt();
            byte[] name = text(destination, "destName").getBytes(EUC_KR);
            JsonObject route = route(departure.get("departXPos").getAsLong(), departure.get("departYPos").getAsLong(),
                    destX, destY, text(departure, "departName"), text(destination, "destName"));
            byte[] tvas = new Tvas(GSON.fromJson(route, TopRouteResponseDto.class)).getByteBuffer().array();

            ByteBuffer out = ByteBuffer.allocate(4 + 1 + 1 + 10 + 1 + 1 + 4 + 4 + 1 + 1 + name.length + 11 + tvas.length);
            out.putInt(1).put((byte) 0).put((byte) 0);
            out.put(fixed(text(destination, "destPoiId"), 10));
            out.put(destination.has("destRpFlag") ? destination.get("destRpFlag").getAsByte() : 0);
            out.put((byte) 0).putInt(destX).putInt(destY);
            out.put((byte) name.length).put((byte) 1).put(name);
            out.put((byte) 0).put((byte) 0).put(fixed("00000", 5)).putInt(tvas.length).put(tvas);
            nddsReply(ex, "000000", "success", session, out.array());
        }
    }

    private static void nddsReply(HttpExchange ex, String code, String message, String session, byte[] body) throws IOException {
        ByteBuffer out = ByteBuffer.allocate(240 + body.length);
        out.put(fixed(code, 6)).put(fixed(message, 100)).put(fixed("", 10)).put(fixed("", 100)).put(fixed(session, 24));
        out.put(body);
        reply(ex, 200, "application/octet-stream", out.array());
    }

    /**
     * The header's SEED-encrypted, Base64 field: the key is picked by the digit at index 13 of
     * the request time. "" for an empty field, null when it does not decrypt.
     */
    private static String decryptField(String base64, String reqTime) {
        if (base64.isEmpty()) {
            return "";
        }
        try {
            int index = reqTime.charAt(13) - '0';
            byte[] key = MessageDigest.getInstance("MD5").digest(("NDDS-SEED-1-" + index).getBytes(StandardCharsets.US_ASCII));
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SEEDEngine());
            cipher.init(false, new KeyParameter(key));
            byte[] data = Base64.getMimeDecoder().decode(base64);
            byte[] out = new byte[cipher.getOutputSize(data.length)];
            int length = cipher.processBytes(data, 0, data.length, out, 0);
            length += cipher.doFinal(out, length);
            return new String(out, 0, length, EUC_KR);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- TOP: JSON or query in, JSON out

    /** /tmap/routes/navi: a straight route from the start to the end sent (WGS84 degrees). */
    private static void top(HttpExchange ex, JsonObject body) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/tmap/routes/navi") || !body.has("startX") || !body.has("endX")) {
            reply(ex, 400, "application/json", "{\"error\":\"startX, startY, endX and endY required\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject route = route(micro(body, "startX"), micro(body, "startY"), micro(body, "endX"), micro(body, "endY"),
                text(body, "startName"), text(body, "endName"));
        reply(ex, 200, "application/json;charset=UTF-8", GSON.toJson(route).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The TVAS sections of a straight route between two points in micro-degrees: the header
     * (distance m, time s, taxi fare, -, coordinate type, tile info, names) and two vertices; the
     * other sections are empty.
     */
    private static JsonObject route(long sx, long sy, long ex, long ey, String startName, String endName) {
        double lat1 = Math.toRadians(sy / 1e6), lat2 = Math.toRadians(ey / 1e6);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians((ex - sx) / 1e6) / 2), 2);
        long distance = Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
        long time = distance / 10;   // at 10 m/s
        JsonObject route = new JsonObject();
        route.add("header", array(distance, time, 0, 0, 1, 0, startName, endName));
        JsonArray vertices = new JsonArray();
        vertices.add(array(sx, sy, 0, 0));
        vertices.add(array(ex, ey, distance, time));
        route.add("vx", vertices);
        for (String section : new String[] {"ro3", "gp", "drg", "rn", "dn5", "cn", "mc3", "hw", "sa2", "tg3", "gas2",
                "da3", "tl3", "lt2", "wp", "hl2", "rs5"}) {
            route.add(section, new JsonArray());
        }
        return route;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonArray array(Object... values) {
        return GSON.toJsonTree(values).getAsJsonArray();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long micro(JsonObject body, String name) {
        return Math.round(Double.parseDouble(text(body, name)) * 1e6);
    }

    /** EUC-KR text in a fixed-size, space-padded field. */
    private static byte[] fixed(String value, int size) {
        byte[] field = new byte[size];
        Arrays.fill(field, (byte) ' ');
        byte[] bytes = value.getBytes(EUC_KR);
        System.arraycopy(bytes, 0, field, 0, Math.min(size, bytes.length));
        return field;
    }

    private static String sha256Base64(String text) throws IOException {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes()));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
