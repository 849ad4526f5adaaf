// Stand-in backend of my page: popular areas, hotel search and my hotels, reservations, notifications, the profile image and the web pages of the my-page menus.
package com.talterel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Over the hotels of places.json and data/mypage.json: popularAreas[] {sno, fno (the app's area key
 * 9..14), name, desc, x, y, l, color, likeCount, feedCount}; hotels {dseq: rank, rvCount, available};
 * reservations[] {member, hotel (dseq), resnum, days (check-in from today; past when negative),
 * airBuses[]}; tours[] {member, id, resnum, days, name, x, y (0: no place)}; alarms[] {id, member,
 * feedId, hours (ago), content}; pages {path: title {cn, tw}, login (shows the member)}.
 * My hotels are the logged-in member's "myHotels" (StubServer.user), which the home map reads too.
 * The app URL-encodes keywords before Retrofit encodes the form, so they are decoded once more here.
 */
public class MypageApi {

    static final int PAGE = 10;

    /** Notifications the member has read, by id. */
    public static final Set<Integer> readAlarms = new HashSet<>();
    /** Uploaded profile images by member authId. */
    public static final Map<String, byte[]> profileImages = new HashMap<>();

    private static JsonObject data;

    public static void register() {
        StubServer.route("jsp/api/recArea.jsp", MypageApi::recArea);
        StubServer.route("jsp/api/autoHotel.jsp", MypageApi::autoHotel);
        StubServer.route("jsp/api/searchHotel.jsp", MypageApi::searchHotel);
        StubServer.route("jsp/api/myHotelList.jsp", MypageApi::myHotelList);
        StubServer.route("jsp/api/saveMyHotel.jsp", MypageApi::saveMyHotel);
        StubServer.route("jsp/api/delMyHotel.jsp", MypageApi::delMyHotel);
        StubServer.route("jsp/api/myYoYaku.jsp", MypageApi::myYoYaku);
        StubServer.route("jsp/api/alarmList.jsp", MypageApi::alarmList);
        StubServer.route("jsp/api/getAlarmCnt.jsp", MypageApi::alarmCount);
        StubServer.route("jsp/api/readAlarm.jsp", MypageApi::readAlarm);
        StubServer.route("jsp/api/uploadProfileImage.jsp", MypageApi::profileImage);

        for (JsonElement e : StubServer.data("users.json").getAsJsonArray()) {
            String authId = e.getAsJsonObject().get("authId").getAsString();
            StubServer.route(profilePath(authId), req -> {
                byte[] image = profileImages.get(authId);
                return image == null ? StubServer.fail(-1, "No image.") : new StubServer.Page("image/jpeg", image);
            });
        }
        for (JsonElement e : data().getAsJsonArray("popularAreas")) {
            JsonObject a = e.getAsJsonObject();
            StubServer.route("img/popular/" + a.get("sno").getAsInt() + ".png", req -> StartApi.png(320, 200, a.get("color").getAsString()));
        }
        for (Map.Entry<String, JsonElement> e : data().getAsJsonObject("pages").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            StubServer.route(e.getKey(), req -> page(StartApi.text(p, StartApi.lang(req)), p.has("login") ? member() : ""));
        }
        StubServer.route("mypage/reservation/hotel_voucher.html", req -> voucher(req.get("hr_id", ""), true, StartApi.lang(req)));
        StubServer.route("mypage/reservation/tour_voucher.html", req -> voucher(req.get("tr_id", ""), false, StartApi.lang(req)));
    }

    // ---- data ----

    static synchronized JsonObject data() {
        if (data == null) {
            data = StubServer.data("mypage.json").getAsJsonObject();
        }
        return data;
    }

    private static String decoded(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8).trim();
        } catch (RuntimeException e) {
            return s.trim();
        }
    }

    private static boolean tw(StubServer.Req req) {
        return StartApi.lang(req).equals("tw");
    }

    /** The reply to a member-only call when no one is logged in. */
    private static Map<String, Object> loginAgain(StubServer.Req req) {
        return StubServer.fail(-9015, tw(req) ? "登入已過期，請重新登入。" : "登录已过期，请重新登录。");
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> myHotels() {
        return (List<Integer>) StubServer.user.get("myHotels");
    }

    private static boolean mine(JsonObject o) {
        return StubServer.user != null && o.get("member").getAsString().equals(StubServer.user.get("id"));
    }

    private static String date(long fromNow, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(System.currentTimeMillis() + fromNow));
    }

    private static String profilePath(String authId) {
        return "img/profile/" + authId + ".jpg";
    }

    private static List<JsonObject> hotels() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : StartApi.places().getAsJsonArray("places")) {
            if (e.getAsJsonObject().get("kind").getAsString().equals("hotel")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject hotel(String hId) {
        for (JsonObject h : hotels()) {
            if (h.get("dseq").getAsString().equals(hId)) return h;
        }
        return null;
    }

    private static boolean matches(JsonObject h, String q) {
        q = q.toLowerCase(Locale.ROOT);
        for (String key : new String[]{"name", "addr"}) {
            for (Map.Entry<String, JsonElement> t : h.getAsJsonObject(key).entrySet()) {
                if (t.getValue().getAsString().toLowerCase(Locale.ROOT).contains(q)) return true;
            }
        }
        return false;
    }

    // ---- popular areas ----

    private static Object recArea(StubServer.Req req) {
        int fno = req.getInt("FNO", 0);
        String lang = StartApi.lang(req);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("popularAreas")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("fno").getAsInt() != fno) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            int sno = a.get("sno").getAsInt();
            m.put("sno", sno);
            m.put("area", fno);
            m.put("cnName", StartApi.text(a.getAsJsonObject("name"), lang));
            m.put("krName", StartApi.text(a.getAsJsonObject("name"), "kr"));
            m.put("cnSdesc", StartApi.text(a.getAsJsonObject("desc"), lang));
            m.put("areaPageId", String.valueOf(sno));
            m.put("dImage", StartApi.url("img/popular/" + sno + ".png"));
            m.put("locX", String.valueOf(a.get("x").getAsDouble()));
            m.put("locY", String.valueOf(a.get("y").getAsDouble()));
            m.put("locL", a.get("l").getAsInt());
            m.put("likeCount", a.get("likeCount").getAsInt());
            m.put("feedCount", a.get("feedCount").getAsInt());
            list.add(m);
        }
        if (list.isEmpty()) {
            return StubServer.fail(-1, tw(req) ? "沒有這個地區。" : "没有这个地区。");
        }
        Map<String, Object> m = StubServer.ok();
        m.put("areaSize", list.size());
        m.put("areaList", list);
        return m;
    }

    // ---- hotels ----

    private static Object autoHotel(StubServer.Req req) {
        String q = decoded(req.get("q", ""));
        if (q.isEmpty()) {
            return StubServer.fail(-1, tw(req) ? "請輸入搜尋關鍵字。" : "请输入搜索关键词。");
        }
        List<String> list = new ArrayList<>();
        for (JsonObject h : hotels()) {
            if (matches(h, q)) list.add(StartApi.text(h.getAsJsonObject("name"), StartApi.lang(req)));
        }
        Map<String, Object> m = StubServer.ok();
        m.put("list", list);
        return m;
    }

    private static Object searchHotel(StubServer.Req req) {
        String q = decoded(req.get("keyword", ""));
        if (q.isEmpty()) {
            return StubServer.fail(-1, tw(req) ? "請輸入搜尋關鍵字。" : "请输入搜索关键词。");
        }
        String lang = StartApi.lang(req);
        List<Object> found = new ArrayList<>();
        for (JsonObject h : hotels()) {
            if (!matches(h, q)) continue;
            String dseq = h.get("dseq").getAsString();
            JsonObject more = data().getAsJsonObject("hotels").getAsJsonObject(dseq);
            Map<String, Object> addr = new LinkedHashMap<>();
            addr.put("locX", String.valueOf(h.get("x").getAsDouble()));
            addr.put("locY", String.valueOf(h.get("y").getAsDouble()));
            addr.put("oldAddr", "");
            addr.put("newAddr", StartApi.text(h.getAsJsonObject("addr"), lang));
            addr.put("etc", "");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hId", dseq);
            m.put("cnName", StartApi.text(h.getAsJsonObject("name"), lang));
            m.put("krName", StartApi.text(h.getAsJsonObject("name"), "kr"));
            m.put("cnAddress", StartApi.text(h.getAsJsonObject("addr"), lang));
            m.put("dImage", StartApi.url("img/place/" + dseq + ".png"));
            m.put("rank", StartApi.text(more.getAsJsonObject("rank"), lang));
            m.put("rvCount", more.get("rvCount").getAsInt());
            m.put("available", more.get("available").getAsString());
            m.put("hotelAddr", addr);
            found.add(m);
        }
        int cp = Math.max(1, req.getInt("cp", 1));
        Map<String, Object> m = StubServer.ok();
        m.put("count", found.size());
        m.put("cp", cp);
        m.put("tp", (found.size() + PAGE - 1) / PAGE);
        m.put("hotelList", found.subList(Math.min(found.size(), (cp - 1) * PAGE), Math.min(found.size(), cp * PAGE)));
        return m;
    }

    private static synchronized Object myHotelList(StubServer.Req req) {
        if (StubServer.user == null) return loginAgain(req);
        List<Object> list = new ArrayList<>();
        for (int dseq : myHotels()) {
            JsonObject h = hotel(String.valueOf(dseq));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dseq", dseq);
            m.put("hId", String.valueOf(dseq));
            m.put("cnHtName", StartApi.text(h.getAsJsonObject("name"), StartApi.lang(req)));
            m.put("locX", String.valueOf(h.get("x").getAsDouble()));
            m.put("locY", String.valueOf(h.get("y").getAsDouble()));
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("hotelList", list);
        return m;
    }

    private static synchronized Object saveMyHotel(StubServer.Req req) {
        if (StubServer.user == null) return loginAgain(req);
        JsonObject h = hotel(req.get("hId", ""));
        if (h == null) {
            return StubServer.fail(-1, tw(req) ? "沒有這家酒店。" : "没有这家酒店。");
        }
        if (myHotels().contains(h.get("dseq").getAsInt())) {
            return StubServer.fail(-2, tw(req) ? "這家酒店已經登記過了。" : "这家酒店已经登记过了。");
        }
        myHotels().add(h.get("dseq").getAsInt());
        return StubServer.ok();
    }

    private static synchronized Object delMyHotel(StubServer.Req req) {
        if (StubServer.user == null) return loginAgain(req);
        if (!myHotels().remove((Integer) req.getInt("hId", 0))) {
            return StubServer.fail(-1, tw(req) ? "沒有登記這家酒店。" : "没有登记这家酒店。");
        }
        return StubServer.ok();
    }

    // ---- reservations ----

    /** type Y: reservations from today on; N: the past ones. */
    private static Object myYoYaku(StubServer.Req req) {
        if (StubServer.user == null) return loginAgain(req);
        String type = req.get("type", "");
        if (!type.equals("Y") && !type.equals("N")) {
            return StubServer.fail(-1, "type must be Y or N.");
        }
        String lang = StartApi.lang(req);
        List<Object> hotelList = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (!mine(r) || (r.get("days").getAsInt() >= 0) != type.equals("Y")) continue;
            JsonObject h = HomeApi.place(r.get("hotel").getAsInt());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dseq", r.get("hotel").getAsInt());
            m.put("hId", r.get("hotel").getAsString());
            m.put("RESNUM", r.get("resnum").getAsString());
            m.put("checkInDate", date(r.get("days").getAsLong() * 86400_000L, "yyyy-MM-dd"));
            m.put("cnHtName", StartApi.text(h.getAsJsonObject("name"), lang));
            m.put("krHtName", StartApi.text(h.getAsJsonObject("name"), "kr"));
            m.put("dImage", StartApi.url("img/place/" + h.get("dseq").getAsInt() + ".png"));
            m.put("locX", h.get("x").getAsDouble());
            m.put("locY", h.get("y").getAsDouble());
            int n = 1;
            for (JsonElement bus : r.getAsJsonArray("airBuses")) {
                m.put("abId" + n++, bus.getAsInt());
            }
            hotelList.add(m);
        }
        List<Object> tourList = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("tours")) {
            JsonObject t = e.getAsJsonObject();
            if (!mine(t) || (t.get("days").getAsInt() >= 0) != type.equals("Y")) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tId", t.get("id").getAsString());
            m.put("RESNUM", t.get("resnum").getAsString());
            m.put("trStartDate", date(t.get("days").getAsLong() * 86400_000L, "yyyy-MM-dd"));
            m.put("cnTrName", StartApi.text(t.getAsJsonObject("name"), lang));
            m.put("locX", t.get("x").getAsDouble());
            m.put("locY", t.get("y").getAsDouble());
            tourList.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("hotelList", hotelList);
        m.put("tourList", tourList);
        return m;
    }

    /** A voucher found by its reservation number (without CH/CT) or, for hotels, the hotel id. */
    private static StubServer.Page voucher(String id, boolean hotel, String lang) {
        for (JsonElement e : data().getAsJsonArray(hotel ? "reservations" : "tours")) {
            JsonObject r = e.getAsJsonObject();
            String resnum = r.get("resnum").getAsString();
            if (!mine(r) || !(resnum.substring(2).equals(id) || (hotel ? r.get("hotel") : r.get("id")).getAsString().equals(id))) {
                continue;
            }
            String name = hotel ? StartApi.text(HomeApi.place(r.get("hotel").getAsInt()).getAsJsonObject("name"), lang)
                    : StartApi.text(r.getAsJsonObject("name"), lang);
            return page(name, resnum + " · " + date(r.get("days").getAsLong() * 86400_000L, "yyyy-MM-dd"));
        }
        return page("tw".equals(lang) ? "找不到預訂" : "找不到预订", "");
    }

    // ---- notifications ----

    private static List<JsonObject> myAlarms() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("alarms")) {
            if (mine(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static int unread() {
        int n = 0;
        for (JsonObject a : myAlarms()) {
            if (!readAlarms.contains(a.get("id").getAsInt())) n++;
        }
        return n;
    }

    /** Newest first, PAGE a page; cp and tp are 0 when there are none. */
    private static synchronized Object alarmList(StubServer.Req req) {
        if (StubServer.user == null) return loginAgain(req);
        List<JsonObject> all = myAlarms();
        int cp = all.isEmpty() ? 0 : Math.max(1, req.getInt("cp", 1));
        List<Object> list = new ArrayList<>();
        for (int i = (cp - 1) * PAGE; cp > 0 && i < Math.min(all.size(), cp * PAGE); i++) {
            JsonObject a = all.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.get("id").getAsInt());
            m.put("feedId", a.get("feedId").getAsInt());
            m.put("content", StartApi.text(a.getAsJsonObject("content"), StartApi.lang(req)));
            m.put("regDate", date(-a.get("hours").getAsLong() * 3600_000L, "yyyy-MM-dd HH:mm:ss"));
            m.put("readYn", readAlarms.contains(a.get("id").getAsInt()));
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("count", unread());
        m.put("cp", cp);
        m.put("tp", (all.size() + PAGE - 1) / PAGE);
        m.put("list", list);
        return m;
    }

    private static synchronized Object alarmCount(StubServer.Req req) {
        if (StubServer.user == null) return loginAgain(req);
        Map<String, Object> m = StubServer.ok();
        m.put("count", unread());
        return m;
    }

    private static synchronized Object readAlarm(StubServer.Req req) {
        if (StubServer.user == null) return loginAgain(req);
        int id = req.getInt("id", 0);
        for (JsonObject a : myAlarms()) {
            if (a.get("id").getAsInt() == id) {
                readAlarms.add(id);
                return StubServer.ok();
            }
        }
        return StubServer.fail(-1, tw(req) ? "沒有這則通知。" : "没有这条通知。");
    }

    // ---- profile image ----

    /** act=save with a usericon image file stores it as the member's image; act=del removes it. */
    private static synchronized Object profileImage(StubServer.Req req) throws Exception {
        if (StubServer.user == null) return loginAgain(req);
        String authId = (String) StubServer.user.get("authId");
        if ("del".equals(req.get("act"))) {
            profileImages.remove(authId);
            StubServer.user.put("dImage", "");
            return StubServer.ok();
        }
        byte[] image = req.files.get("usericon");
        if (!"save".equals(req.get("act")) || image == null || ImageIO.read(new ByteArrayInputStream(image)) == null) {
            return StubServer.fail(-1, tw(req) ? "請選擇一張圖片。" : "请选择一张图片。");
        }
        profileImages.put(authId, image);
        StubServer.user.put("dImage", StartApi.url(profilePath(authId)));
        Map<String, Object> m = StubServer.ok();
        m.put("userImage", StubServer.user.get("dImage"));
        return m;
    }

    // ---- web pages ----

    /** The logged-in member's name and e-mail, or a link to the login page. */
    private static String member() {
        if (StubServer.user == null) {
            return "<a id=\"login\" href=\"" + StartApi.url("mbsys/login.html") + "\">登录</a>";
        }
        return StubServer.user.get("name") + " · " + StubServer.user.get("email");
    }

    private static StubServer.Page page(String title, String body) {
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3><p>" + body + "</p></body></html>");
    }
}
