// Stand-in for the APMS push server, which can't be had here: its REST API on loopback (form field d, SA2 cipher text both ways) and the sending of pushes through the MQTT broker.
package com.valtarel.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server side of the SDK's APIManager: "deviceCert.m" certifies a device of a known app and
 * gives it an app user id and a session key; "readMsg.m", "clickMsg.m", "setConfig.m" and
 * "collectLog.m" work for a certified device. {@link #start()} points "api_server_url" at it.
 */
public class ApmsServer {

    /** The app key of src/main/assets/apms.properties: the only app this server knows. */
    public static final String APP_KEY = "hcmap-apms-01";
    /** The SDK's fixed key for deviceCert.m and for the outer layer of every other request. */
    static final String DEFAULT_KEY = "YOUR_ENC_KEY_16B";

    /** A certified device and its push settings. */
    public static class Device {
        public final String appUserId;
        public final String uuid;
        public String encKey;
        public String custId;
        public String msgFlag = "Y";
        public String notiFlag = "Y";
        public String mktFlag = "Y";
        // quiet hours from 24:00 to 00:00, that is none
        public String etqStart = "2400";
        public String etqEnd = "0000";
        public int logsReceived;

        Device(String appUserId, String uuid) {
            this.appUserId = appUserId;
            this.uuid = uuid;
        }
    }

    /** Certified devices by app user id; clearing it makes every session expire. */
    public static final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** Message id to the workday the device reported it read. */
    public static final Map<String, String> reads = new ConcurrentHashMap<>();
    /** Message id to how often it was clicked. */
    public static final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    /** How many certifications were made. */
    public static int certCount;

    private static String base;

    public static synchronized String start() throws IOException {
        if (base != null) {
            return base;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/msg-api/", ApmsServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apms-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("apms.api_server_url", base + "/msg-api/");
        return base;
    }

    /**
     * Sends a push to every device of the app: the message JSON published to the app key's topic
     * with QoS 2, as the SDK's MQTTService subscribes. Needs {@link MqttBroker#start()}.
     */
    public static void push(JSONObject message) throws Exception {
        MqttClient client = new MqttClient(MqttBroker.start(), "apms-server-" + UUID.randomUUID(), new MemoryPersistence());
        client.connect();
        MqttMessage m = new MqttMessage(message.toString().getBytes(StandardCharsets.UTF_8));
        m.setQos(2);
        client.publish(APP_KEY, m);
        client.disconnect();
        client.close();
    }

    private static void serve(HttpExchange ex) throws IOException {
        String api = ex.getRequestURI().getPath().substring("/msg-api/".length());
        String d = null;
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith("d=")) {
                d = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
            }
        }
        String reply;
        try {
            if ("deviceCert.m".equals(api)) {
                reply = encrypt(deviceCert(new JSONObject(decrypt(d, DEFAULT_KEY))).toString(), DEFAULT_KEY);
            } else {
                JSONObject outer = new JSONObject(decrypt(d, DEFAULT_KEY));
                Device device = devices.get(outer.getString("id"));
                if (device == null) {
                    // the session key is unknown, so the answer goes out plain
                    reply = result("105", "expired session").toString();
                } else {
                    JSONObject req = new JSONObject(decrypt(outer.getString("data"), device.encKey));
                    reply = encrypt(call(api, device, req).toString(), device.encKey);
                }
            }
        } catch (Exception e) {
            reply = result("905", String.valueOf(e)).toString();
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized JSONObject deviceCert(JSONObject req) throws Exception {
        if (!APP_KEY.equals(req.optString("appKey"))) {
            return result("101", "unknown app key");
        }
        Device device = null;
        String uuid = req.optString("uuid");
        for (Device known : devices.values()) {
            if (!uuid.isEmpty() && known.uuid.equals(uuid)) {
                device = known;
            }
        }
        if (device == null) {
            device = new Device(UUID.randomUUID().toString(), uuid);
            devices.put(device.appUserId, device);
        }
        device.encKey = randomKey();
        device.custId = req.optString("custId");
        certCount++;

        JSONObject res = result("000", "success");
        res.put("appUserId", device.appUserId);
        res.put("encKey", device.encKey);
        res.put("license", "A");
        res.put("appDeny", "N");
        res.put("sdkHalt", "N");
        res.put("trackable", "N");
        res.put("etqStart", device.etqStart);
        res.put("etqEnd", device.etqEnd);
        res.put("collectApiLogFlag", "N");
        res.put("collectPrivateLogFlag", "N");
        res.put("msgFlag", device.msgFlag);
        res.put("notiFlag", device.notiFlag);
        res.put("mktFlag", device.mktFlag);
        res.put("privateFlag", "Y");
        res.put("privateProtocol", "T");
        return res;
    }

    private static JSONObject call(String api, Device device, JSONObject req) throws Exception {
        switch (api) {
            case "readMsg.m": {
                JSONArray list = req.getJSONArray("reads");
                for (int i = 0; i < list.length(); i++) {
                    if (!(list.get(i) instanceof JSONObject) || !list.getJSONObject(i).has("msgId")) {
                        return result("104", "invalid read entry");
                    }
                }
                for (int i = 0; i < list.length(); i++) {
                    reads.put(list.getJSONObject(i).getString("msgId"), list.getJSONObject(i).optString("workday"));
                }
                return result("000", "success");
            }
            case "clickMsg.m": {
                JSONArray list = req.getJSONArray("clicks");
                for (int i = 0; i < list.length(); i++) {
                    clicks.merge(list.getJSONObject(i).getString("msgId"), 1, Integer::sum);
                }
                return result("000", "success");
            }
            case "setConfig.m": {
                device.msgFlag = req.optString("msgFlag", device.msgFlag);
                device.notiFlag = req.optString("notiFlag", device.notiFlag);
                device.mktFlag = req.optString("mktFlag", device.mktFlag);
                device.etqStart = req.optString("etqStart", device.etqStart);
                device.etqEnd = req.optString("etqEnd", device.etqEnd);
                JSONObject res = result("000", "success");
                res.put("msgFlag", device.msgFlag);
                res.put("notiFlag", device.notiFlag);
                res.put("mktFlag", device.mktFlag);
                res.put("etqStart", device.etqStart);
                res.put("etqEnd", device.etqEnd);
                return res;
            }
            case "collectLog.m":
                device.logsReceived += req.optJSONObject("apiLogs") != null ? req.getJSONObject("apiLogs").length() : 0;
                device.logsReceived += req.optJSONObject("privateLogs") != null ? req.getJSONObject("privateLogs").length() : 0;
                return result("000", "success");
            default:
                return result("904", "unknown api " + api);
        }
    }

    private static JSONObject result(String code, String msg) {
        JSONObject res = new JSONObject();
        try {
            res.put("code", code);
            res.put("msg", msg);
        } catch (Exception ignored) {
        }
        return res;
    }

    private static String randomKey() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(chars.charAt(random.nextInt(chars.length())));
        }
        return key.toString();
    }

    // the SA2 cipher: Base64 of a 16-byte IV and AES-128/CBC/PKCS5 cipher text

    static String encrypt(String data, String key) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] enc = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + enc.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(enc, 0, out, 16, enc.length);
        return Base64.getEncoder().encodeToString(out);
    }

    static String decrypt(String data, String key) throws Exception {
        byte[] in = Base64.getDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
}
