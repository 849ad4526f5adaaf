// Stand-in backend of search: keyword suggestions and search, category search in the map bounds, the address pickers and address search, a place's or hotel's detail, shops nearby, tour support links and the banners of the search and route screens.
package com.talterel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Over the places of places.json and planner.json (PlannerApi.places()), the sub-areas of
 * planner.json, the bus stops and categories of places.json and data/search.json:
 * kindCodes {kind: category codes a place of that kind is found under, besides its map "cat"};
 * details {kind: salesTime, restDay, cnLang, menuIntro, photos (count), resType, reserve, news};
 * tourSupport[] {title, page}; multiNotices[] {id, flags[], list first|last, title, link, color};
 * address[] provinces {code (2 digits), name, sigungu[] {code (5), name, dong[] {code (10), name, x, y},
 * road[] {code (12), name, sort {cn, tw, kr, en}, x, y}, addresses[] {dong, lot, road, bno, x, y}}}.
 * A code names its province by its first 2 digits and its district by its first 5.
 * The app URL-encodes keywords before Retrofit encodes the form, so they are decoded once more here.
 */
public class SearchApi {

    static final int PAGE = 10;
    /** Shops within this many metres are nearby; an address lists places within NEAR_ADDRESS. */
    static final double NEAR_SHOP = 1000, NEAR_ADDRESS = 1000;

    private static JsonObject search;

    public static void register() {
        StubServer.route("jsp/api/autoKeywords.jsp", SearchApi::autoKeywords);
        StubServer.route("jsp/api/searchKeyword.jsp", SearchApi::searchKeyword);
        StubServer.route("jsp/api/searchCategory.jsp", SearchApi::searchCategory);
        StubServer.route("jsp/api/searchSigungu.jsp", SearchApi::searchSigungu);
        StubServer.route("jsp/api/searchAddress.jsp", SearchApi::searchAddress);
        StubServer.route("jsp/api/poiDetail.jsp", SearchApi::poiDetail);
        StubServer.route("jsp/api/nearShop.jsp", SearchApi::nearShop);
        StubServer.route("jsp/api/tourSupport.jsp", SearchApi::tourSupport);
        StubServer.route("jsp/api/multiNotice.jsp", SearchApi::multiNotice);

        for (JsonElement e : search().getAsJsonArray("tourSupport")) {
            JsonObject t = e.getAsJsonObject();
            StubServer.route(t.get("page").getAsString(), req -> page(StartApi.text(t.getAsJsonObject("title"), StartApi.lang(req))));
        }
        for (JsonElement e : search().getAsJsonArray("multiNotices")) {
            JsonObject n = e.getAsJsonObject();
            StubServer.route("img/banner/" + n.get("id").getAsInt() + ".png", req -> StartApi.png(640, 160, n.get("color").getAsString()));
            StubServer.route(n.get("link").getAsString(), req -> page(StartApi.text(n.getAsJsonObject("title"), StartApi.lang(req))));
        }
        for (JsonObject p : PlannerApi.places()) {
            int dseq = p.get("dseq").getAsInt();
            JsonObject d = detail(p);
            for (int i = 0; i < d.get("photos").getAsInt(); i++) {
                String color = String.format("#%06x", (dseq * 40503 + i * 7919) & 0x7f7f7f);
                StubServer.route(photo(dseq, i, false), req -> StartApi.png(240, 180, color));
                StubServer.route(photo(dseq, i, true), req -> StartApi.png(960, 720, color));
            }
            for (String kind : new String[]{"res", "news", "review"}) {
                StubServer.route(detailPage(dseq, kind), req -> page(StartApi.text(p.getAsJsonObject("name"), StartApi.lang(req))));
            }
        }
    }

    // ---- data ----

    static synchronized JsonObject search() {
        if (search == null) {
            search = StubServer.data("search.json").getAsJsonObject();
        }
        return search;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private static String decoded(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static boolean tw(StubServer.Req req) {
        return StartApi.lang(req).equals("tw");
    }

    private static StubServer.Page page(String title) {
        return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3></body></html>");
    }

    private static String photo(int dseq, int index, boolean big) {
        return "img/photo/" + dseq + "-" + index + (big ? "-big" : "") + ".png";
    }

    private static String detailPage(int dseq, String kind) {
        return "m/place/" + dseq + "/" + kind + ".html";
    }

    private static String image(int dseq) {
        return StartApi.url(HomeApi.place(dseq) != null ? "img/place/" + dseq + ".png" : "img/planner/place/" + dseq + ".png");
    }

    /** Whether any of the names (all languages) contains q. */
    private static boolean contains(JsonObject texts, String q) {
        if (texts == null) return false;
        for (Map.Entry<String, JsonElement> t : texts.entrySet()) {
            if (t.getValue().getAsString().toLowerCase(Locale.ROOT).contains(q)) return true;
        }
        return false;
    }

    private static boolean matches(JsonObject o, String q) {
        return contains(o.getAsJsonObject("name"), q) || contains(o.getAsJsonObject("addr"), q) || contains(o.getAsJsonObject("desc"), q);
    }

    /** Inside the screen box x1, y1, x2, y2; a box of zeros (the whole country) holds everything. */
    private static boolean inBox(JsonObject o, StubServer.Req req) {
        return noBox(req) || StartApi.inBox(o, req);
    }

    private static boolean noBox(StubServer.Req req) {
        return StartApi.num(req, "x1") == 0 && StartApi.num(req, "x2") == 0;
    }

    /** Puts page cp of list (size rows a page) with cp and tp into m. */
    private static Map<String, Object> page(Map<String, Object> m, List<?> list, int cp, int size) {
        int tp = Math.max(1, (list.size() + size - 1) / size);
        cp = Math.max(cp, 1);
        m.put("cp", cp);
        m.put("tp", tp);
        m.put("list", new ArrayList<>(list.subList(Math.min(list.size(), (cp - 1) * size), Math.min(list.size(), cp * size))));
        return m;
    }

    /** The category codes a place is found under: its map sub category and that one's top, and those of its kind. */
    private static Set<Integer> codes(JsonObject p) {
        Set<Integer> codes = new LinkedHashSet<>();
        if (p.has("cat")) {
            int cat = p.get("cat").getAsInt();
            codes.add(cat);
            for (JsonObject top : objects(StartApi.places().getAsJsonObject("categories").getAsJsonArray("map"))) {
                for (JsonObject sub : objects(top.getAsJsonArray("list"))) {
                    if (sub.get("SNO").getAsInt() == cat) codes.add(top.get("NO").getAsInt());
                }
            }
        }
        JsonArray kind = search().getAsJsonObject("kindCodes").getAsJsonArray(p.get("kind").getAsString());
        if (kind != null) {
            for (JsonElement e : kind) codes.add(e.getAsInt());
        }
        return codes;
    }

    /** The name of category code in the "map" or "life" list, or null when there is none. */
    private static String categoryName(String ct, int code, String lang) {
        JsonArray tops = StartApi.places().getAsJsonObject("categories").getAsJsonArray(ct);
        if (tops == null) return null;
        for (JsonObject top : objects(tops)) {
            if (top.get("NO").getAsInt() == code) return StartApi.text(top.getAsJsonObject("name"), lang);
            for (JsonObject sub : objects(top.getAsJsonArray("list"))) {
                if (sub.get("SNO").getAsInt() == code) return StartApi.text(sub.getAsJsonObject("name"), lang);
            }
        }
        return null;
    }

    /** The first category a place is found under, by name. */
    private static String categoryOf(JsonObject p, String lang) {
        for (int code : codes(p)) {
            String name = categoryName("map", code, lang);
            if (name == null) name = categoryName("life", code, lang);
            if (name != null) return name;
        }
        return "";
    }

    private static JsonObject detail(JsonObject p) {
        return search().getAsJsonObject("details").getAsJsonObject(p.get("kind").getAsString());
    }

    // ---- JSON shapes the app reads ----

    /** A place as the app's SearchResult. */
    static Map<String, Object> poi(JsonObject p, String lang) {
        int dseq = p.get("dseq").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dseq", dseq);
        m.put("cnName", StartApi.text(p.getAsJsonObject("name"), lang));
        m.put("krName", StartApi.text(p.getAsJsonObject("name"), "kr"));
        m.put("dImage", image(dseq));
        m.put("cnAddr", StartApi.text(p.getAsJsonObject("addr"), lang));
        m.put("krAddr", StartApi.text(p.getAsJsonObject("addr"), "kr"));
        m.put("cnSdesc", StartApi.text(p.getAsJsonObject("desc"), lang));
        m.put("tag", categoryOf(p, lang));
        m.put("locX", String.valueOf(p.get("x").getAsDouble()));
        m.put("locY", String.valueOf(p.get("y").getAsDouble()));
        m.put("locL", 11);
        m.put("reserve", detail(p).has("reserve") ? "Y" : "N");
        m.put("likeCount", p.get("likeCount").getAsInt());
        m.put("couponCount", p.get("couponCount").getAsInt());
        m.put("feedCount", p.get("feedCount").getAsInt());
        m.put("isLike", PlannerApi.myJourney().contains(dseq) ? "Y" : "N");
        return m;
    }

    /** A sub-area as a lettered area row (sno != 0). */
    private static Map<String, Object> area(JsonObject s, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        int sno = s.get("sno").getAsInt();
        m.put("sno", sno);
        m.put("area", s.get("fno").getAsInt());
        m.put("cnName", StartApi.text(s.getAsJsonObject("name"), lang));
        m.put("krName", StartApi.text(s.getAsJsonObject("name"), "kr"));
        m.put("cnSdesc", StartApi.text(s.getAsJsonObject("desc"), lang));
        m.put("areaPageId", String.valueOf(sno));
        m.put("dImage", StartApi.url("img/planner/sarea/" + sno + ".png"));
        m.put("locX", String.valueOf(s.get("x").getAsDouble()));
        m.put("locY", String.valueOf(s.get("y").getAsDouble()));
        m.put("locL", s.get("l").getAsInt());
        return m;
    }

    /** An airport bus stop as an abst row with the buses that stop there. */
    private static Map<String, Object> busStop(JsonObject s, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("abstId", s.get("id").getAsInt());
        m.put("abstType", StartApi.text(s.getAsJsonObject("category"), lang));
        m.put("cnName", StartApi.text(s.getAsJsonObject("name"), lang));
        m.put("krName", StartApi.text(s.getAsJsonObject("name"), "kr"));
        m.put("locX", String.valueOf(s.get("x").getAsDouble()));
        m.put("locY", String.valueOf(s.get("y").getAsDouble()));
        m.put("locL", 12);
        List<Object> buses = new ArrayList<>();
        for (JsonElement id : s.getAsJsonArray("buses")) {
            for (JsonObject b : objects(StartApi.places().getAsJsonArray("airBuses"))) {
                if (b.get("id").getAsInt() != id.getAsInt()) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", b.get("id").getAsInt());
                row.put("port", b.get("port").getAsString());
                row.put("cnABName", StartApi.text(b.getAsJsonObject("name"), lang));
                row.put("type", s.get("type").getAsInt());
                buses.add(row);
            }
        }
        m.put("airBusList", buses);
        return m;
    }

    // ---- keyword search ----

    private static Object autoKeywords(StubServer.Req req) {
        String q = decoded(req.get("keyword", "")).trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return StubServer.fail(-1, tw(req) ? "請輸入搜尋關鍵字。" : "请输入搜索关键词。");
        }
        String lang = StartApi.lang(req);
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject s : PlannerApi.list("subAreas")) {
            if (contains(s.getAsJsonObject("name"), q)) words.add(StartApi.text(s.getAsJsonObject("name"), lang));
        }
        for (JsonObject p : PlannerApi.places()) {
            if (contains(p.getAsJsonObject("name"), q)) words.add(StartApi.text(p.getAsJsonObject("name"), lang));
        }
        Map<String, Object> m = StubServer.ok();
        m.put("list", new ArrayList<>(words).subList(0, Math.min(words.size(), 10)));
        return m;
    }

    /** Sub-areas first (the app letters them), then bus stops and places (it numbers them); count leaves the areas out. */
    private static Object searchKeyword(StubServer.Req req) {
        String q = decoded(req.get("q", "")).trim();
        if (q.isEmpty()) {
            return StubServer.fail(-1, tw(req) ? "請輸入搜尋關鍵字。" : "请输入搜索关键词。");
        }
        String key = q.toLowerCase(Locale.ROOT);
        String lang = StartApi.lang(req);
        List<Object> hits = new ArrayList<>();
        for (JsonObject s : PlannerApi.list("subAreas")) {
            if (matches(s, key) && inBox(s, req)) hits.add(area(s, lang));
        }
        int areas = hits.size();
        for (JsonObject s : objects(StartApi.places().getAsJsonArray("busStops"))) {
            if (matches(s, key) && inBox(s, req)) hits.add(busStop(s, lang));
        }
        for (JsonObject p : PlannerApi.places()) {
            if (matches(p, key) && inBox(p, req)) hits.add(poi(p, lang));
        }
        Map<String, Object> m = StubServer.ok();
        m.put("keyword", q);
        m.put("count", hits.size() - areas);
        return page(m, hits, req.getInt("cp", 1), PAGE);
    }

    // ---- category search ----

    /** Places under category kc (ct "life" or "map") or of sub-area kc in the box, nearest to its centre first; lv rows a page. */
    private static Object searchCategory(StubServer.Req req) {
        String lang = StartApi.lang(req);
        int kc = req.getInt("kc", 0);
        String name = categoryName(req.get("ct", ""), kc, lang);
        // An area link (sarea/<sno>) asks "map" for the places of a sub-area.
        JsonObject area = name == null && "map".equals(req.get("ct")) ? PlannerApi.find("subAreas", "sno", kc) : null;
        if (area != null) {
            name = StartApi.text(area.getAsJsonObject("name"), lang);
        }
        if (name == null) {
            return StubServer.fail(-1, tw(req) ? "沒有這個分類。" : "没有这个分类。");
        }
        double cx = (StartApi.num(req, "x1") + StartApi.num(req, "x2")) / 2;
        double cy = (StartApi.num(req, "y1") + StartApi.num(req, "y2")) / 2;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : PlannerApi.places()) {
            if ((area != null ? PlannerApi.sno(p) == kc : codes(p).contains(kc)) && inBox(p, req)) found.add(p);
        }
        if (noBox(req)) {
            found.sort(Comparator.comparingInt((JsonObject p) -> p.get("likeCount").getAsInt()).reversed());
        } else {
            found.sort(Comparator.comparingDouble(p -> PlannerApi.dist(p, cx, cy)));
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject p : found) list.add(poi(p, lang));
        Map<String, Object> m = StubServer.ok();
        m.put("ctName", name);
        m.put("count", list.size());
        int size = req.getInt("lv", PAGE);
        return page(m, list, req.getInt("cp", 1), size > 0 ? size : PAGE);
    }

    // ---- addresses ----

    /** Names in the picker's language al (cn, kr, en); cn follows the app's cn or tw. */
    private static String name(JsonObject o, StubServer.Req req) {
        String al = req.get("al", "cn");
        return StartApi.text(o.getAsJsonObject("name"), al.equals("kr") || al.equals("en") ? al : StartApi.lang(req));
    }

    private static JsonObject province(String code) {
        for (JsonObject d : objects(search().getAsJsonArray("address"))) {
            if (code.startsWith(d.get("code").getAsString())) return d;
        }
        return null;
    }

    private static JsonObject district(String code) {
        JsonObject d = province(code);
        if (d == null || code.length() < 5) return null;
        for (JsonObject s : objects(d.getAsJsonArray("sigungu"))) {
            if (code.startsWith(s.get("code").getAsString())) return s;
        }
        return null;
    }

    private static JsonObject byCode(JsonObject district, String list, String code) {
        if (district == null) return null;
        for (JsonObject o : objects(district.getAsJsonArray(list))) {
            if (o.get("code").getAsString().equals(code)) return o;
        }
        return null;
    }

    /**
     * The picker lists for dcode: every province, the districts of dcode's province, and the
     * dongs, road initials (sortList) and roads (those with initial sort) of dcode's district.
     */
    private static Object searchSigungu(StubServer.Req req) {
        String dcode = req.get("dcode", "");
        String al = req.get("al", "cn");
        String sort = decoded(req.get("sort", ""));
        JsonObject province = province(dcode);
        JsonObject district = district(dcode);
        if (!dcode.isEmpty() && province == null) {
            return StubServer.fail(-1, tw(req) ? "找不到這個地區。" : "找不到这个地区。");
        }
        List<Object> doList = new ArrayList<>();
        for (JsonObject d : objects(search().getAsJsonArray("address"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dCode", d.get("code").getAsString());
            m.put("krDo", StartApi.text(d.getAsJsonObject("name"), "kr"));
            m.put("enDo", StartApi.text(d.getAsJsonObject("name"), "en"));
            m.put("cnDo", StartApi.text(d.getAsJsonObject("name"), StartApi.lang(req)));
            doList.add(m);
        }
        List<Object> sigunguList = new ArrayList<>();
        if (province != null) {
            for (JsonObject s : objects(province.getAsJsonArray("sigungu"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dCode", s.get("code").getAsString());
                m.put("krSigungu", StartApi.text(s.getAsJsonObject("name"), "kr"));
                m.put("enSigungu", StartApi.text(s.getAsJsonObject("name"), "en"));
                m.put("cnSigungu", StartApi.text(s.getAsJsonObject("name"), StartApi.lang(req)));
                sigunguList.add(m);
            }
        }
        List<Object> dongList = new ArrayList<>();
        Set<String> sortList = new LinkedHashSet<>();
        List<Object> rdAddrList = new ArrayList<>();
        if (district != null) {
            for (JsonObject o : objects(district.getAsJsonArray("dong"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dCode", o.get("code").getAsString());
                m.put("sCode", district.get("code").getAsString());
                m.put("krUMD", StartApi.text(o.getAsJsonObject("name"), "kr"));
                m.put("enUMD", StartApi.text(o.getAsJsonObject("name"), "en"));
                m.put("cnUMD", StartApi.text(o.getAsJsonObject("name"), StartApi.lang(req)));
                dongList.add(m);
            }
            List<JsonObject> roads = objects(district.getAsJsonArray("road"));
            roads.sort(Comparator.comparing(r -> StartApi.text(r.getAsJsonObject("sort"), al)));
            for (JsonObject r : roads) {
                String initial = StartApi.text(r.getAsJsonObject("sort"), al);
                sortList.add(initial);
                if (!sort.isEmpty() && !sort.equals(initial)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("rdCode", r.get("code").getAsString());
                m.put("rdsCode", r.get("code").getAsString());
                m.put("krRdname", StartApi.text(r.getAsJsonObject("name"), "kr"));
                m.put("enRdname", StartApi.text(r.getAsJsonObject("name"), "en"));
                m.put("cnRdname", StartApi.text(r.getAsJsonObject("name"), StartApi.lang(req)));
                m.put("krRdsort", StartApi.text(r.getAsJsonObject("sort"), "kr"));
                m.put("enRdsort", StartApi.text(r.getAsJsonObject("sort"), "en"));
                m.put("cnRdsort", StartApi.text(r.getAsJsonObject("sort"), "cn"));
                rdAddrList.add(m);
            }
        }
        Map<String, Object> m = StubServer.ok();
        m.put("doList", doList);
        m.put("sigunguList", sigunguList);
        m.put("dongList", dongList);
        m.put("sortList", new ArrayList<>(sortList));
        m.put("rdAddrList", rdAddrList);
        return m;
    }

    /** "province district place number" in the picker's language al, or in Korean. */
    private static String addressText(JsonObject district, JsonObject place, String number, StubServer.Req req, boolean korean) {
        StubServer.Req names = req;
        if (korean) {
            names = new StubServer.Req(req.path);
            names.form.put("al", "kr");
        }
        String text = name(province(district.get("code").getAsString()), names) + " " + name(district, names) + " " + name(place, names);
        return number.isEmpty() ? text : text + " " + number;
    }

    /**
     * ac is a dong code (10 digits, aq a lot number) or a road code (12 digits, aq a building
     * number). rsAddr is the address asked for: qlev 2 when the number is known, 1 for the dong
     * or road itself, -1 when the number is not found (the point is then the dong's or road's).
     * The list holds the places within NEAR_ADDRESS of its point, nearest first.
     */
    private static Object searchAddress(StubServer.Req req) {
        String ac = req.get("ac", "");
        String aq = decoded(req.get("aq", "")).trim();
        JsonObject district = district(ac);
        boolean road = ac.length() == 12;
        JsonObject place = byCode(district, road ? "road" : "dong", ac);
        if (place == null) {
            return StubServer.fail(-1, tw(req) ? "找不到這個地址。" : "找不到这个地址。");
        }
        JsonObject found = null;
        for (JsonObject a : objects(district.getAsJsonArray("addresses"))) {
            if (a.get(road ? "road" : "dong").getAsString().equals(ac) && a.get(road ? "bno" : "lot").getAsString().equals(aq)) {
                found = a;
            }
        }
        JsonObject point = found != null ? found : place;
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("dcode", aq.isEmpty() ? ac : ac + "_" + aq);
        if (found != null) {
            JsonObject dong = byCode(district, "dong", found.get("dong").getAsString());
            JsonObject street = byCode(district, "road", found.get("road").getAsString());
            rs.put("oldAddr", addressText(district, dong, found.get("lot").getAsString(), req, false));
            rs.put("oldAddrKr", addressText(district, dong, found.get("lot").getAsString(), req, true));
            rs.put("newAddr", addressText(district, street, found.get("bno").getAsString(), req, false));
            rs.put("newAddrKr", addressText(district, street, found.get("bno").getAsString(), req, true));
        } else {
            rs.put(road ? "newAddr" : "oldAddr", addressText(district, place, aq, req, false));
            rs.put(road ? "newAddrKr" : "oldAddrKr", addressText(district, place, aq, req, true));
        }
        rs.put("locX", String.valueOf(point.get("x").getAsDouble()));
        rs.put("locY", String.valueOf(point.get("y").getAsDouble()));
        rs.put("qlev", found != null ? 2 : aq.isEmpty() ? 1 : -1);

        double x = point.get("x").getAsDouble();
        double y = point.get("y").getAsDouble();
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject p : PlannerApi.places()) {
            if (PlannerApi.dist(p, x, y) <= NEAR_ADDRESS) near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> PlannerApi.dist(p, x, y)));
        List<Object> list = new ArrayList<>();
        for (JsonObject p : near) list.add(poi(p, StartApi.lang(req)));
        Map<String, Object> m = StubServer.ok();
        m.put("rsAddr", rs);
        m.put("count", list.size());
        return page(m, list, req.getInt("cp", 1), PAGE);
    }

    // ---- place detail ----

    /** The place's lot and road addresses when addresses[] knows its point, else its own address as the lot one. */
    private static void addresses(JsonObject p, Map<String, Object> m, String lang) {
        m.put("addressCN", StartApi.text(p.getAsJsonObject("addr"), lang));
        m.put("addressKR", StartApi.text(p.getAsJsonObject("addr"), "kr"));
        for (JsonObject d : objects(search().getAsJsonArray("address"))) {
            for (JsonObject s : objects(d.getAsJsonArray("sigungu"))) {
                for (JsonObject a : objects(s.getAsJsonArray("addresses"))) {
                    if (PlannerApi.dist(p, a.get("x").getAsDouble(), a.get("y").getAsDouble()) > 1) continue;
                    StubServer.Req names = new StubServer.Req("");
                    names.form.put("lang", lang);
                    JsonObject dong = byCode(s, "dong", a.get("dong").getAsString());
                    JsonObject road = byCode(s, "road", a.get("road").getAsString());
                    m.put("addressCN", addressText(s, dong, a.get("lot").getAsString(), names, false));
                    m.put("addressKR", addressText(s, dong, a.get("lot").getAsString(), names, true));
                    m.put("addrLoadCN", addressText(s, road, a.get("bno").getAsString(), names, false));
                    m.put("addrLoadKR", addressText(s, road, a.get("bno").getAsString(), names, true));
                }
            }
        }
    }

    /** PoiDetailInfoPost (k = dseq) or hotelDetailInfoPost (hId = "H" + dseq). */
    private static Object poiDetail(StubServer.Req req) {
        String lang = StartApi.lang(req);
        String hId = req.get("hId", "");
        JsonObject p = null;
        if (hId.startsWith("H")) {
            try {
                p = PlannerApi.place(Integer.parseInt(hId.substring(1)));
            } catch (NumberFormatException e) {
                p = null;
            }
            if (p != null && !p.get("kind").getAsString().equals("hotel")) p = null;
        } else if (hId.isEmpty()) {
            p = PlannerApi.place(req.getInt("k", 0));
        }
        if (p == null) {
            return StubServer.fail(-1, tw(req) ? "找不到這個地點。" : "找不到这个地点。");
        }
        int dseq = p.get("dseq").getAsInt();
        JsonObject d = detail(p);
        Map<String, Object> m = StubServer.ok();
        m.put("dseq", dseq);
        m.put("topImage", image(dseq));
        m.put("dImage", image(dseq));
        m.put("salesNameCN", StartApi.text(p.getAsJsonObject("name"), lang));
        m.put("salesNameKR", StartApi.text(p.getAsJsonObject("name"), "kr"));
        m.put("category", categoryOf(p, lang));
        m.put("headline", StartApi.text(p.getAsJsonObject("desc"), lang));
        addresses(p, m, lang);
        m.put("salesTime", StartApi.text(d.getAsJsonObject("salesTime"), lang));
        m.put("restDay", StartApi.text(d.getAsJsonObject("restDay"), lang));
        m.put("cnLang", StartApi.text(d.getAsJsonObject("cnLang"), lang));
        m.put("menuIntro", d.has("menuIntro") ? StartApi.text(d.getAsJsonObject("menuIntro"), lang) : StartApi.text(p.getAsJsonObject("desc"), lang));
        List<Object> photos = new ArrayList<>();
        for (int i = 0; i < d.get("photos").getAsInt(); i++) {
            Map<String, Object> ph = new LinkedHashMap<>();
            ph.put("id", dseq * 10 + i);
            ph.put("photo", StartApi.url(photo(dseq, i, false)));
            ph.put("big", StartApi.url(photo(dseq, i, true)));
            photos.add(ph);
        }
        m.put("photos", photos);
        m.put("reserve", d.has("reserve") ? d.get("reserve").getAsString() : "N");
        m.put("resType", d.has("resType") ? d.get("resType").getAsString() : "");
        m.put("resUrl", d.has("resType") ? StartApi.url(detailPage(dseq, "res")) : "");
        m.put("newsType", "");
        m.put("newsUrl", d.has("news") ? StartApi.url(detailPage(dseq, "news")) : "");
        m.put("reviewUrl", StartApi.url(detailPage(dseq, "review")));
        m.put("hotelId", p.get("kind").getAsString().equals("hotel") ? "H" + dseq : "");
        m.put("coupons", new ArrayList<>());
        m.put("reviews", new ArrayList<>());
        m.put("couponCount", p.get("couponCount").getAsInt());
        m.put("likeCount", p.get("likeCount").getAsInt());
        m.put("isLike", PlannerApi.myJourney().contains(dseq) ? "Y" : "N");
        m.put("isMyHotel", HomeApi.saved("myHotels", dseq) ? "Y" : "N");
        m.put("feedCount", p.get("feedCount").getAsInt());
        m.put("locX", String.valueOf(p.get("x").getAsDouble()));
        m.put("locY", String.valueOf(p.get("y").getAsDouble()));
        m.put("locL", 11);
        m.put("fType", "");
        m.put("cStatus", "Y");
        return m;
    }

    /** The places within NEAR_SHOP of cx, cy other than the one standing there, nearest first, at most five. */
    private static Object nearShop(StubServer.Req req) {
        double x = StartApi.num(req, "cx");
        double y = StartApi.num(req, "cy");
        if (x <= 0 || y <= 0) {
            return StubServer.fail(-1, tw(req) ? "位置不正確。" : "位置不正确。");
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject p : PlannerApi.places()) {
            double dist = PlannerApi.dist(p, x, y);
            if (dist > 1 && dist <= NEAR_SHOP) near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> PlannerApi.dist(p, x, y)));
        List<Object> list = new ArrayList<>();
        for (JsonObject p : near.subList(0, Math.min(5, near.size()))) list.add(poi(p, StartApi.lang(req)));
        Map<String, Object> m = StubServer.ok();
        m.put("list", list);
        return m;
    }

    // ---- links and banners ----

    private static Object tourSupport(StubServer.Req req) {
        List<Object> list = new ArrayList<>();
        for (JsonObject t : objects(search().getAsJsonArray("tourSupport"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", StartApi.text(t.getAsJsonObject("title"), StartApi.lang(req)));
            m.put("url", StartApi.url(t.get("page").getAsString()));
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("list", list);
        return m;
    }

    /** The banners of one screen (flag): firstNoticeList and lastNoticeList. */
    private static Object multiNotice(StubServer.Req req) {
        String flag = req.get("flag", "");
        if (flag.isEmpty()) {
            return StubServer.fail(-1, tw(req) ? "沒有指定廣告位置。" : "没有指定广告位置。");
        }
        String lang = StartApi.lang(req);
        List<Object> first = new ArrayList<>();
        List<Object> last = new ArrayList<>();
        for (JsonObject n : objects(search().getAsJsonArray("multiNotices"))) {
            boolean shown = false;
            for (JsonElement f : n.getAsJsonArray("flags")) shown |= f.getAsString().equals(flag);
            if (!shown) continue;
            int id = n.get("id").getAsInt();
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", String.valueOf(id));
            b.put("flag", flag);
            b.put("isShow", true);
            b.put("title", StartApi.text(n.getAsJsonObject("title"), lang));
            b.put("titleKr", StartApi.text(n.getAsJsonObject("title"), "kr"));
            b.put("image", StartApi.url("img/banner/" + id + ".png"));
            b.put("link", StartApi.url(n.get("link").getAsString()));
            b.put("clickCount", StartApi.clicks.getOrDefault(id, 0));
            b.put("exposureCount", StartApi.exposures.getOrDefault(id, 0));
            (n.get("list").getAsString().equals("last") ? last : first).add(b);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("firstNoticeList", first);
        m.put("lastNoticeList", last);
        return m;
    }
}
