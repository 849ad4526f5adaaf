// Stand-in backend of the home map: a place's card, the member's saved places and hotels, airport bus stops and routes, and share counts, over data/places.json.
package com.talterel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coordinates in and out are KATECH metres, as the app sends them (x1, y1, x2, y2 the screen's
 * corners) and reads them (locX, locY).
 */
public class HomeApi {

    /** Share counts by "id/sns". */
    public static final Map<String, Integer> shares = new HashMap<>();

    public static void register() {
        StubServer.route("jsp/api/poiInfo.jsp", HomeApi::poiInfo);
        StubServer.route("jsp/api/mapMyJourney.jsp", HomeApi::mapMyJourney);
        StubServer.route("jsp/api/mapAirbusStation.jsp", HomeApi::busStops);
        StubServer.route("jsp/api/infoStop.jsp", HomeApi::busStop);
        StubServer.route("jsp/api/routeAirBus.jsp", HomeApi::busRoute);
        StubServer.route("jsp/api/shareCountUp.jsp", req -> {
            synchronized (shares) {
                shares.merge(req.get("id", "") + "/" + req.get("sns", ""), 1, Integer::sum);
            }
            return StubServer.ok();
        });
        for (JsonElement e : StartApi.places().getAsJsonArray("places")) {
            String color = e.getAsJsonObject().get("kind").getAsString().equals("hotel") ? "#243f8e" : "#3cb24b";
            StubServer.route(placeImage(e.getAsJsonObject()), req -> StartApi.png(320, 200, color));
        }
    }

    private static String placeImage(JsonObject place) {
        return "img/place/" + place.get("dseq").getAsInt() + ".png";
    }

    /** The place of places.json with this dseq, or null. */
    public static JsonObject place(int dseq) {
        for (JsonElement e : StartApi.places().getAsJsonArray("places")) {
            if (e.getAsJsonObject().get("dseq").getAsInt() == dseq) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byId(String array, int id) {
        for (JsonElement e : StartApi.places().getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether the logged-in member has this dseq in the list ("myJourney" or "myHotels"). */
    static boolean saved(String list, int dseq) {
        return StubServer.user != null && ((List<?>) StubServer.user.get(list)).contains(dseq);
    }

    private static String categoryName(int sno, String lang) {
        for (JsonElement e : StartApi.places().getAsJsonObject("categories").getAsJsonArray("map")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("list")) {
                if (s.getAsJsonObject().get("SNO").getAsInt() == sno) {
                    return StartApi.text(e.getAsJsonObject().getAsJsonObject("name"), lang);
                }
            }
        }
        return "";
    }

    /** A place as the app's PoiInfo. */
    public static Map<String, Object> poiInfo(JsonObject p, String lang) {
        int dseq = p.get("dseq").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dseq", dseq);
        m.put("ndxId", String.valueOf(dseq));
        m.put("cnName", StartApi.text(p.getAsJsonObject("name"), lang));
        m.put("krName", StartApi.text(p.getAsJsonObject("name"), "kr"));
        m.put("cnAddr", StartApi.text(p.getAsJsonObject("addr"), lang));
        m.put("krAddr", StartApi.text(p.getAsJsonObject("addr"), "kr"));
        m.put("cnSdesc", StartApi.text(p.getAsJsonObject("desc"), lang));
        m.put("tel", p.get("tel").getAsString());
        m.put("locX", String.valueOf(p.get("x").getAsDouble()));
        m.put("locY", String.valueOf(p.get("y").getAsDouble()));
        m.put("locL", "11");
        m.put("catNameL", categoryName(p.get("cat").getAsInt(), lang));
        m.put("dImage", StartApi.url(placeImage(p)));
        m.put("likeCount", p.get("likeCount").getAsInt());
        m.put("couponCount", p.get("couponCount").getAsInt());
        m.put("feedCount", p.get("feedCount").getAsInt());
        m.put("isLike", saved("myJourney", dseq) ? "Y" : "N");
        m.put("isMyHotel", saved("myHotels", dseq) ? "Y" : "N");
        return m;
    }

    private static Object poiInfo(StubServer.Req req) {
        JsonObject p = place(req.getInt("k", 0));
        if (p == null) {
            return StubServer.fail(-1, "tw".equals(StartApi.lang(req)) ? "找不到這個地點。" : "找不到这个地点。");
        }
        Map<String, Object> m = StubServer.ok();
        m.put("poi", poiInfo(p, StartApi.lang(req)));
        return m;
    }

    private static Object mapMyJourney(StubServer.Req req) {
        if (StubServer.user == null) {
            return StubServer.fail(-9015, "tw".equals(StartApi.lang(req)) ? "請重新登入。" : "请重新登录。");
        }
        Map<String, Object> m = StubServer.ok();
        m.put("list", savedInBox("myJourney", req));
        m.put("hotelList", savedInBox("myHotels", req));
        return m;
    }

    private static List<Object> savedInBox(String list, StubServer.Req req) {
        List<Object> out = new ArrayList<>();
        for (Object dseq : (List<?>) StubServer.user.get(list)) {
            JsonObject p = place((Integer) dseq);
            if (p == null || !StartApi.inBox(p, req)) continue;
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("dseq", dseq);
            h.put("locX", String.valueOf(p.get("x").getAsDouble()));
            h.put("locY", String.valueOf(p.get("y").getAsDouble()));
            h.put("cnHtName", StartApi.text(p.getAsJsonObject("name"), StartApi.lang(req)));
            if (list.equals("myHotels")) h.put("hId", "H" + dseq);
            out.add(h);
        }
        return out;
    }

    // ---- airport buses ----

    private static Object busStops(StubServer.Req req) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : StartApi.places().getAsJsonArray("busStops")) {
            JsonObject s = e.getAsJsonObject();
            if (!StartApi.inBox(s, req)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.get("id").getAsInt());
            m.put("locX", s.get("x").getAsDouble());
            m.put("locY", s.get("y").getAsDouble());
            m.put("type", s.get("type").getAsInt());
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("airBusStationList", list);
        return m;
    }

    /** A bus as one row of a stop's AirBusList. */
    private static Map<String, Object> busRow(JsonObject b, int type, String lang) {
        JsonArray stops = b.getAsJsonArray("stops");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.get("id").getAsInt());
        m.put("port", b.get("port").getAsString());
        m.put("sort", 1);
        m.put("price", b.get("price").getAsInt());
        m.put("price2", b.get("price2").getAsInt());
        m.put("mapRouting", 1);
        m.put("cnABName", StartApi.text(b.getAsJsonObject("name"), lang));
        m.put("cnABusGate", StartApi.text(b.getAsJsonObject("gate"), lang));
        m.put("cnABTime", StartApi.text(b.getAsJsonObject("interval"), lang));
        m.put("cnABNotice", StartApi.text(b.getAsJsonObject("notice"), lang));
        m.put("cnABPortStart", stopName(stops.get(0).getAsInt(), lang));
        m.put("cnABPortEnd", stopName(stops.get(stops.size() - 1).getAsInt(), lang));
        m.put("type", type);
        return m;
    }

    private static String stopName(int id, String lang) {
        return StartApi.text(byId("busStops", id).getAsJsonObject("name"), lang);
    }

    private static List<Object> busRows(JsonObject stop, String lang) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement id : stop.getAsJsonArray("buses")) {
            rows.add(busRow(byId("airBuses", id.getAsInt()), stop.get("type").getAsInt(), lang));
        }
        return rows;
    }

    private static Object busStop(StubServer.Req req) {
        JsonObject s = byId("busStops", req.getInt("k", 0));
        String lang = StartApi.lang(req);
        if (s == null) {
            return StubServer.fail(-1, "tw".equals(lang) ? "找不到這個站牌。" : "找不到这个站点。");
        }
        Map<String, Object> stop = new LinkedHashMap<>();
        stop.put("id", s.get("id").getAsInt());
        stop.put("cnName", StartApi.text(s.getAsJsonObject("name"), lang));
        stop.put("krName", StartApi.text(s.getAsJsonObject("name"), "kr"));
        stop.put("locX", s.get("x").getAsDouble());
        stop.put("locY", s.get("y").getAsDouble());
        stop.put("locL", 12);
        stop.put("type", s.get("type").getAsInt());
        stop.put("category", StartApi.text(s.getAsJsonObject("category"), lang));
        stop.put("airBusList", busRows(s, lang));
        Map<String, Object> m = StubServer.ok();
        m.put("airBusStation", stop);
        return m;
    }

    /** The bus's stops in order, with minutes from the first (30 km/h on the straight line). */
    private static Object busRoute(StubServer.Req req) {
        JsonObject b = byId("airBuses", req.getInt("airbus_id", 0));
        String lang = StartApi.lang(req);
        if (b == null) {
            return StubServer.fail(-1, "tw".equals(lang) ? "找不到這條路線。" : "找不到这条线路。");
        }
        List<Object> stations = new ArrayList<>();
        List<Object> points = new ArrayList<>();
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        double metres = 0;
        JsonObject prev = null;
        for (JsonElement id : b.getAsJsonArray("stops")) {
            JsonObject s = byId("busStops", id.getAsInt());
            double x = s.get("x").getAsDouble();
            double y = s.get("y").getAsDouble();
            if (prev != null) {
                metres += Math.hypot(x - prev.get("x").getAsDouble(), y - prev.get("y").getAsDouble());
            }
            prev = s;
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("abst_id", s.get("id").getAsInt());
            st.put("abst_cx", x);
            st.put("abst_cy", y);
            st.put("station_name", StartApi.text(s.getAsJsonObject("name"), lang));
            st.put("abst_kr_name", StartApi.text(s.getAsJsonObject("name"), "kr"));
            st.put("airbus_route_time", (int) Math.round(metres / 500));
            st.put("airbus_route_id", b.get("id").getAsInt());
            st.put("abst_type", s.get("type").getAsInt());
            st.put("abst_disable", 0);
            st.put("abst_level", 12);
            st.put("category", StartApi.text(s.getAsJsonObject("category"), lang));
            st.put("airBusList", busRows(s, lang));
            stations.add(st);
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("locX", x);
            point.put("locY", y);
            points.add(point);
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("airBusId", b.get("id").getAsInt());
        info.put("cnAirBusName", StartApi.text(b.getAsJsonObject("name"), lang));
        info.put("airBusPort", b.get("port").getAsString());
        info.put("coinage", b.get("coinage").getAsString());
        info.put("basePrice", b.get("price").getAsInt());
        info.put("airBusPrice2", b.get("price2").getAsInt());
        info.put("baseTime", b.get("firstLast").getAsString());
        info.put("cnAirBusTime", StartApi.text(b.getAsJsonObject("interval"), lang));
        info.put("cnAirBusGate", StartApi.text(b.getAsJsonObject("gate"), lang));
        info.put("cnAirBusNotice", StartApi.text(b.getAsJsonObject("notice"), lang));
        info.put("airBusMapRouting", true);
        Map<String, Object> mbr = new LinkedHashMap<>();
        mbr.put("minX", minX);
        mbr.put("minY", minY);
        mbr.put("maxX", maxX);
        mbr.put("maxY", maxY);
        info.put("mapMBR", mbr);
        info.put("stationList", stations);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("pointList", points);
        info.put("routeInfo", route);
        Map<String, Object> m = StubServer.ok();
        m.put("airBusInfo", info);
        return m;
    }
}
