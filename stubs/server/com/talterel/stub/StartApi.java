// Stand-in backend of the start: version, notices and banners, categories, member login and logout, the web login page and the map resource list.
package com.talterel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * data/places.json: places[] {dseq, kind spot|shop|hotel, cat (map sub category SNO), name/addr/desc {cn, tw, kr, en}, tel, lon, lat (WGS84), x, y (KATECH, what the app sends and reads), likeCount, couponCount, feedCount}; busStops[] {id, type 222|210|233, name, category, lon, lat, x, y, buses[]}; airBuses[] {id, name, port, price, price2, coinage, interval, firstLast, gate, notice, stops[]}; categories {map|life: [{NO, type, name, list: [{SNO, name}]}]}; notices[] {id, flag S splash|H home|T timed|M area (x, y, radius), title, link, color, hours}; tours[] {id, x, y, radius, title, tourList[]}.
 * data/users.json: members {id, pw, name, email, gender, authId, dImage, myJourney[] and myHotels[] (dseq)}.
 */
public class StartApi {

    /** Server version and whether the update is required; a test may set them. */
    public static String version = System.getProperty("hcmap.stub.version", "1.0.0");
    public static String versionRequired = System.getProperty("hcmap.stub.version.required", "N");

    /** Exposure and click counts of notices by id. */
    public static final Map<Integer, Integer> exposures = new HashMap<>();
    public static final Map<Integer, Integer> clicks = new HashMap<>();

    /** Sessions the web login page and LoginPost issued: session id to member id. */
    public static final Map<String, String> sessions = new HashMap<>();

    private static JsonObject places;

    public static void register() {
        StubServer.route("jsp/api/version.jsp", req -> {
            Map<String, Object> m = StubServer.ok();
            m.put("version", version);
            m.put("required", versionRequired);
            return m;
        });
        StubServer.route("jsp/api/mapNotice.jsp", StartApi::mapNotice);
        StubServer.route("jsp/api/exposureCountUp.jsp", req -> count(exposures, req.getInt("id", 0)));
        StubServer.route("jsp/api/clickNotice.jsp", req -> count(clicks, req.getInt("nId", 0)));
        StubServer.route("jsp/api/categoryList.jsp", StartApi::categoryList);
        StubServer.route("jsp/api/userLogin.jsp", StartApi::login);
        StubServer.route("jsp/api/userLogout.jsp", req -> {
            Map<String, Object> m = StubServer.ok();
            if (StubServer.user != null) {
                m.put("EMAIL", StubServer.user.get("email"));
                m.put("sessionId", StubServer.user.get("sessionId"));
                sessions.remove(StubServer.user.get("sessionId"));
            }
            StubServer.user = null;
            return m;
        });
        StubServer.route("mbsys/login.html", req -> loginPage(""));
        StubServer.route("mbsys/loginProc.html", StartApi::loginProc);
        StubServer.route("vmap/resource.json", req -> resource());

        for (JsonElement e : places().getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            StubServer.route("img/banner/" + n.get("id").getAsInt() + ".png", req -> png(640, 360, n.get("color").getAsString()));
        }
        for (JsonElement e : places().getAsJsonObject("categories").getAsJsonArray("life")) {
            StubServer.route("img/category/" + e.getAsJsonObject().get("NO").getAsInt() + ".png", req -> png(96, 96, "#ffcf00"));
        }
        for (JsonElement e : places().getAsJsonArray("tours")) {
            JsonArray cards = e.getAsJsonObject().getAsJsonArray("tourList");
            for (int i = 0; i < cards.size(); i++) {
                String color = cards.get(i).getAsJsonObject().get("color").getAsString();
                StubServer.route(tourImage(e.getAsJsonObject(), i), req -> png(240, 160, color));
            }
        }
    }

    private static String tourImage(JsonObject tours, int index) {
        return "img/tour/" + tours.get("id").getAsInt() + "-" + index + ".png";
    }

    // ---- data ----

    static synchronized JsonObject places() {
        if (places == null) {
            places = StubServer.data("places.json").getAsJsonObject();
        }
        return places;
    }

    /** "tw" for traditional Chinese, else "cn": the two values the app sends as lang. */
    static String lang(StubServer.Req req) {
        return "tw".equalsIgnoreCase(req.get("lang", "cn")) ? "tw" : "cn";
    }

    /** The text of a {cn, tw, kr, en} object in lang, falling back to cn. */
    static String text(JsonObject texts, String lang) {
        if (texts == null) return "";
        JsonElement t = texts.has(lang) ? texts.get(lang) : texts.get("cn");
        return t == null ? "" : t.getAsString();
    }

    static String url(String path) {
        return System.getProperty("hcmap.web.host") + "/" + path;
    }

    static double num(StubServer.Req req, String name) {
        try {
            return Double.parseDouble(req.get(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean inBox(JsonObject o, StubServer.Req req) {
        double x = o.get("x").getAsDouble();
        double y = o.get("y").getAsDouble();
        return x >= Math.min(num(req, "x1"), num(req, "x2")) && x <= Math.max(num(req, "x1"), num(req, "x2"))
                && y >= Math.min(num(req, "y1"), num(req, "y2")) && y <= Math.max(num(req, "y1"), num(req, "y2"));
    }

    /** A solid banner or icon in the given colour with a white frame, drawn now. */
    public static StubServer.Page png(int w, int h, String color) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.decode(color));
        g.fillRect(w / 16, h / 16, w - w / 8, h - h / 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Page("image/png", out.toByteArray());
    }

    private static Object count(Map<Integer, Integer> counts, int id) {
        if (id < 1) {
            return StubServer.fail(-1, "No such notice.");
        }
        synchronized (counts) {
            counts.merge(id, 1, Integer::sum);
        }
        return StubServer.ok();
    }

    // ---- notices ----

    private static Object mapNotice(StubServer.Req req) {
        String lang = lang(req);
        String flag = req.get("flag", "");
        Map<String, Object> m = StubServer.ok();
        List<Object> list = new ArrayList<>();
        List<Object> timeList = new ArrayList<>();
        List<Object> alarmList = new ArrayList<>();
        for (JsonElement e : places().getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            String f = n.get("flag").getAsString();
            if (f.equals(flag) && !f.equals("M")) {
                list.add(banner(n, lang));
            } else if (flag.equals("H") && f.equals("T")) {
                timeList.add(banner(n, lang));
            } else if (flag.equals("M") && f.equals("M") && near(n, req)) {
                alarmList.add(banner(n, lang));
            }
        }
        m.put("list", list);
        m.put("timeNoticeList", timeList);
        m.put("poiAlarmList", alarmList);

        List<Object> tours = new ArrayList<>();
        if (flag.equals("M")) {
            for (JsonElement e : places().getAsJsonArray("tours")) {
                JsonObject t = e.getAsJsonObject();
                if (near(t, req)) tours.add(tourList(t, lang));
            }
        }
        m.put("poiTourList", tours);
        return m;
    }

    private static boolean near(JsonObject o, StubServer.Req req) {
        double dx = o.get("x").getAsDouble() - num(req, "x");
        double dy = o.get("y").getAsDouble() - num(req, "y");
        return Math.hypot(dx, dy) <= o.get("radius").getAsDouble();
    }

    private static Map<String, Object> banner(JsonObject n, String lang) {
        int id = n.get("id").getAsInt();
        // A timed notice runs from an hour ago for its hours; the others for a month.
        long now = System.currentTimeMillis();
        long hours = n.has("hours") ? n.get("hours").getAsLong() : 24 * 30;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", id);
        b.put("isShow", true);
        b.put("flag", n.get("flag").getAsString());
        b.put("title", text(n.getAsJsonObject("title"), lang));
        b.put("titleKr", text(n.getAsJsonObject("title"), "kr"));
        b.put("image", url("img/banner/" + id + ".png"));
        b.put("link", url(n.get("link").getAsString()));
        b.put("startDate", format.format(new Date(now - 3600_000L)));
        b.put("endDate", format.format(new Date(now + hours * 3600_000L)));
        if (n.has("x")) {
            b.put("locX", Math.round(n.get("x").getAsDouble()));
            b.put("locY", Math.round(n.get("y").getAsDouble()));
        }
        b.put("clickCount", clicks.getOrDefault(id, 0));
        b.put("exposureCount", exposures.getOrDefault(id, 0));
        return b;
    }

    private static Map<String, Object> tourList(JsonObject t, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = t.get("id").getAsInt();
        m.put("id", id);
        m.put("title", text(t.getAsJsonObject("title"), lang));
        List<Object> cards = new ArrayList<>();
        JsonArray list = t.getAsJsonArray("tourList");
        for (int i = 0; i < list.size(); i++) {
            JsonObject c = list.get(i).getAsJsonObject();
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("img", url(tourImage(t, i)));
            card.put("title", text(c.getAsJsonObject("title"), lang));
            for (String key : new String[]{"reviewScore", "priceCurrency", "priceWave"}) {
                card.put(key, c.get(key).getAsString());
            }
            for (String key : new String[]{"reviewCount", "pricePct", "priceDisp", "priceInfo"}) {
                card.put(key, c.get(key).getAsInt());
            }
            card.put("url", url(c.get("url").getAsString()));
            cards.add(card);
        }
        m.put("tourList", cards);
        return m;
    }

    // ---- categories ----

    private static Object categoryList(StubServer.Req req) {
        String ct = req.get("ct", "");
        JsonArray kinds = places().getAsJsonObject("categories").getAsJsonArray(ct);
        if (kinds == null) {
            return StubServer.fail(-1, "No category list " + ct + ".");
        }
        String lang = lang(req);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : kinds) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("NO", c.get("NO").getAsInt());
            top.put("CN_NAME", text(c.getAsJsonObject("name"), lang));
            if (c.has("type")) {
                top.put("CAT_TYPE", c.get("type").getAsString());
                top.put("IMG", url("img/category/" + c.get("NO").getAsInt() + ".png"));
            }
            List<Object> subs = new ArrayList<>();
            for (JsonElement se : c.getAsJsonArray("list")) {
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("SNO", se.getAsJsonObject().get("SNO").getAsInt());
                sub.put("CN_SNAME", text(se.getAsJsonObject().getAsJsonObject("name"), lang));
                subs.add(sub);
            }
            top.put("list", subs);
            list.add(top);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("list", list);
        return m;
    }

    // ---- members ----

    private static JsonObject member(String id) {
        for (JsonElement e : StubServer.data("users.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsInt());
        return list;
    }

    /** Logs the member in on this device: StubServer.user holds the member and the session. */
    private static synchronized Map<String, Object> logIn(JsonObject u, String sessionId) {
        Map<String, Object> user = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "email", "gender", "authId", "dImage"}) {
            user.put(key, u.get(key).getAsString());
        }
        user.put("myJourney", ints(u.getAsJsonArray("myJourney")));
        user.put("myHotels", ints(u.getAsJsonArray("myHotels")));
        user.put("sessionId", sessionId);
        sessions.put(sessionId, u.get("id").getAsString());
        StubServer.user = user;
        return user;
    }

    private static String newSession() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** LoginPost (usrid, usrpw) or LoginPost2 (sessionId). */
    private static Object login(StubServer.Req req) {
        boolean tw = lang(req).equals("tw");
        JsonObject u;
        String sessionId = req.get("sessionId");
        if (sessionId != null) {
            String id = sessions.get(sessionId);
            u = id == null ? null : member(id);
            if (u == null) {
                return StubServer.fail(-9015, tw ? "登入已過期，請重新登入。" : "登录已过期，请重新登录。");
            }
        } else {
            u = member(req.get("usrid", ""));
            if (u == null || !u.get("pw").getAsString().equals(req.get("usrpw", ""))) {
                return StubServer.fail(-1001, tw ? "帳號或密碼錯誤。" : "账号或密码错误。");
            }
            sessionId = newSession();
        }
        Map<String, Object> user = logIn(u, sessionId);
        Map<String, Object> m = StubServer.ok();
        m.put("name", user.get("name"));
        m.put("email", user.get("email"));
        m.put("authId", user.get("authId"));
        m.put("gender", user.get("gender"));
        m.put("dImage", user.get("dImage"));
        m.put("myJourneyCount", ((List<?>) user.get("myJourney")).size());
        m.put("sessionId", sessionId);
        return m;
    }

    private static StubServer.Page loginPage(String error) {
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>登录</title></head><body>"
                + "<h3>会员登录</h3>"
                + (error.isEmpty() ? "" : "<p id=\"error\" style=\"color:#e81c69\">" + error + "</p>")
                + "<form method=\"post\" action=\"loginProc.html\">"
                + "<p><input name=\"usrid\" type=\"email\" placeholder=\"邮箱\"></p>"
                + "<p><input name=\"usrpw\" type=\"password\" placeholder=\"密码\"></p>"
                + "<p><label><input name=\"autoLogin\" type=\"checkbox\" value=\"Y\" checked> 自动登录</label></p>"
                + "<p><button type=\"submit\">登录</button></p>"
                + "</form></body></html>");
    }

    /** The web form's submit: the app catches the hcmap://login address and logs in with it. */
    private static StubServer.Page loginProc(StubServer.Req req) {
        JsonObject u = member(req.get("usrid", ""));
        if (u == null || !u.get("pw").getAsString().equals(req.get("usrpw", ""))) {
            return loginPage("账号或密码错误。");
        }
        String sessionId = newSession();
        synchronized (StartApi.class) {
            sessions.put(sessionId, u.get("id").getAsString());
        }
        String link = "hcmap://login?sessionID=" + sessionId + "&useAutoLogin=" + ("Y".equals(req.get("autoLogin")) ? "Y" : "N");
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                + "<p><a id=\"done\" href=\"" + link + "\">登录成功</a></p>"
                + "<script>location.href='" + link + "';</script></body></html>");
    }

    // ---- map resources ----

    private static Object resource() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("downloadUri", System.getProperty("hcmap.web.host"));
        m.put("mapPath", "vmap/resources");
        m.put("mapVersion", "20240301");
        List<Object> files = new ArrayList<>();
        String[][] list = {{"style", "day.sty", "18432"}, {"style", "night.sty", "18432"}, {"font", "label.ttf", "524288"}, {"icon", "poi.dat", "65536"}};
        for (String[] f : list) {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("filePath", "vmap/resources/" + f[0]);
            file.put("fileName", f[1]);
            file.put("fileSize", Integer.parseInt(f[2]));
            files.add(file);
        }
        m.put("mapResourceList", files);
        m.put("mapDeliveryVersion", "SeperateMap");
        m.put("mapDeliveryServer", System.getProperty("hcmap.web.host"));
        m.put("mapDeliveryPath", "vmap");
        m.put("mapDeliveryPort", 80);
        return m;
    }
}
