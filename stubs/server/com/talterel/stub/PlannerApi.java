// Stand-in backend of the travel planner: regions, sub-areas, recommended subjects, the place lists of a region, a sub-area or a spot, place search and subject likes.
package com.talterel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * data/planner.json: areas[] {fno, name, weather {cn, tw}, temperature, weatherCode, color, x, y};
 * subAreas[] {sno, fno, name, desc, desc2, sCode (district code), color, x, y (KATECH), l (map level)};
 * places[] (more places in the shape of places.json, kind food|beauty|tour|spot|shop|hotel);
 * subjects[] {id, fno, menu (category 1-6), title, text, content, articleCate, articleId, regDate,
 * likeCount, color, pois[] (dseq)}.
 * A place belongs to the sub-area nearest to it and to that sub-area's region; its planner category
 * (menu) comes from its kind: 1 food, 2 shop, 3 spot, 4 beauty, 5 tour, 6 hotel.
 */
public class PlannerApi {

    /** Places per page of a paged list. */
    static final int PAGE = 10;
    /** Farther than this (metres) from every sub-area is outside the planner's regions. */
    static final double NEAR = 50000;
    static final String[] KINDS = {"", "food", "shop", "spot", "beauty", "tour", "hotel"};

    /** Who likes each subject: subject id to member ids. */
    public static final Map<Integer, Set<String>> subjectLikes = new HashMap<>();

    private static JsonObject planner;
    private static List<JsonObject> places;

    public static void register() {
        StubServer.route("jsp/api/introPlanner.jsp", PlannerApi::introPlanner);
        StubServer.route("jsp/api/middlePlanner.jsp", PlannerApi::middlePlanner);
        StubServer.route("jsp/api/popularPlaceList.jsp", PlannerApi::popularPlaceList);
        StubServer.route("jsp/api/popularPlaceListSec.jsp", PlannerApi::popularPlaceListSec);
        StubServer.route("jsp/api/searchForum.jsp", PlannerApi::searchForum);
        StubServer.route("jsp/api/whereIAm.jsp", PlannerApi::whereIAm);
        StubServer.route("jsp/api/infoArea.jsp", PlannerApi::infoArea);
        StubServer.route("jsp/api/recSubject.jsp", PlannerApi::recSubject);
        StubServer.route("jsp/api/recSubjectDetail.jsp", PlannerApi::recSubjectDetail);
        StubServer.route("jsp/api/subjectLike.jsp", PlannerApi::subjectLike);

        for (JsonObject a : list("areas")) {
            StubServer.route("img/planner/area/" + a.get("fno").getAsInt() + ".png", req -> StartApi.png(720, 400, a.get("color").getAsString()));
            StubServer.route("img/planner/weather/" + a.get("fno").getAsInt() + ".png", req -> StartApi.png(48, 48, "#ffcf00"));
        }
        for (JsonObject s : list("subAreas")) {
            StubServer.route("img/planner/sarea/" + s.get("sno").getAsInt() + ".png", req -> StartApi.png(400, 300, s.get("color").getAsString()));
        }
        for (JsonObject s : list("subjects")) {
            StubServer.route("img/planner/subject/" + s.get("id").getAsInt() + ".png", req -> StartApi.png(720, 400, s.get("color").getAsString()));
        }
        String[] colors = {"", "#e53935", "#8e24aa", "#1e88e5", "#ec407a", "#43a047", "#6d4c41"};
        for (JsonObject p : places()) {
            StubServer.route("img/planner/place/" + p.get("dseq").getAsInt() + ".png", req -> StartApi.png(240, 240, colors[menu(p)]));
        }
    }

    // ---- data ----

    static synchronized JsonObject planner() {
        if (planner == null) {
            planner = StubServer.data("planner.json").getAsJsonObject();
        }
        return planner;
    }

    static List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : planner().getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The places of the map (places.json) and the planner's own. */
    static synchronized List<JsonObject> places() {
        if (places == null) {
            places = new ArrayList<>();
            for (JsonElement e : StartApi.places().getAsJsonArray("places")) {
                places.add(e.getAsJsonObject());
            }
            places.addAll(list("places"));
        }
        return places;
    }

    static JsonObject find(String listName, String key, int value) {
        for (JsonObject o : list(listName)) {
            if (o.get(key).getAsInt() == value) return o;
        }
        return null;
    }

    static JsonObject place(int dseq) {
        for (JsonObject p : places()) {
            if (p.get("dseq").getAsInt() == dseq) return p;
        }
        return null;
    }

    static int menu(JsonObject p) {
        int i = Arrays.asList(KINDS).indexOf(p.get("kind").getAsString());
        return Math.max(i, 0);
    }

    static double dist(JsonObject o, double x, double y) {
        return Math.hypot(o.get("x").getAsDouble() - x, o.get("y").getAsDouble() - y);
    }

    /** The sub-area nearest to x, y, or null when all are farther than NEAR. */
    static JsonObject nearest(double x, double y) {
        JsonObject best = null;
        for (JsonObject s : list("subAreas")) {
            if (best == null || dist(s, x, y) < dist(best, x, y)) best = s;
        }
        return best == null || dist(best, x, y) > NEAR ? null : best;
    }

    static int sno(JsonObject p) {
        JsonObject s = nearest(p.get("x").getAsDouble(), p.get("y").getAsDouble());
        return s == null ? 0 : s.get("sno").getAsInt();
    }

    static int fno(JsonObject p) {
        JsonObject s = nearest(p.get("x").getAsDouble(), p.get("y").getAsDouble());
        return s == null ? 0 : s.get("fno").getAsInt();
    }

    /** Places of a region (fno > 0) or sub-area (sno > 0) in category menu (0 = all), most liked first. */
    static List<JsonObject> placesOf(int fno, int sno, int menu) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : places()) {
            if ((fno > 0 && fno(p) != fno) || (sno > 0 && sno(p) != sno)) continue;
            if (menu > 0 && menu(p) != menu) continue;
            out.add(p);
        }
        out.sort(Comparator.comparingInt((JsonObject p) -> p.get("likeCount").getAsInt()).reversed());
        return out;
    }

    static List<Integer> myJourney() {
        List<Integer> out = new ArrayList<>();
        if (StubServer.user != null && StubServer.user.get("myJourney") instanceof List) {
            for (Object o : (List<?>) StubServer.user.get("myJourney")) {
                out.add(((Number) o).intValue());
            }
        }
        return out;
    }

    static String userId() {
        return StubServer.user == null ? null : String.valueOf(StubServer.user.get("id"));
    }

    // ---- JSON shapes the app reads ----

    /** A place as the app's SearchResult. */
    static Map<String, Object> poi(JsonObject p, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        int dseq = p.get("dseq").getAsInt();
        m.put("dseq", dseq);
        m.put("cnName", StartApi.text(p.getAsJsonObject("name"), lang));
        m.put("krName", StartApi.text(p.getAsJsonObject("name"), "kr"));
        m.put("dImage", StartApi.url("img/planner/place/" + dseq + ".png"));
        m.put("headline", StartApi.text(p.getAsJsonObject("desc"), lang));
        m.put("cnAddr", StartApi.text(p.getAsJsonObject("addr"), lang));
        m.put("addressCN", StartApi.text(p.getAsJsonObject("addr"), lang));
        m.put("locX", String.valueOf(p.get("x").getAsDouble()));
        m.put("locY", String.valueOf(p.get("y").getAsDouble()));
        m.put("locL", 11);
        m.put("menu", menu(p));
        m.put("sno", sno(p));
        m.put("area", fno(p));
        m.put("likeCount", p.get("likeCount").getAsInt());
        m.put("couponCount", p.get("couponCount").getAsInt());
        m.put("feedCount", p.get("feedCount").getAsInt());
        m.put("isLike", myJourney().contains(dseq) ? "Y" : "N");
        return m;
    }

    static List<Map<String, Object>> pois(List<JsonObject> list, String lang) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : list) out.add(poi(p, lang));
        return out;
    }

    /** A region as the app's Area. */
    static Map<String, Object> area(JsonObject a, String lang) {
        int fno = a.get("fno").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fno", fno);
        m.put("cnName", StartApi.text(a.getAsJsonObject("name"), lang));
        m.put("krName", StartApi.text(a.getAsJsonObject("name"), "kr"));
        m.put("cnSeq", fno);
        m.put("weather", StartApi.text(a.getAsJsonObject("weather"), lang));
        m.put("temperature", a.get("temperature").getAsString());
        m.put("weatherImage", StartApi.url("img/planner/weather/" + fno + ".png"));
        m.put("weatherCode", a.get("weatherCode").getAsString());
        m.put("image", StartApi.url("img/planner/area/" + fno + ".png"));
        List<Map<String, Object>> secs = new ArrayList<>();
        for (JsonObject s : subAreas(fno)) {
            Map<String, Object> sec = new LinkedHashMap<>();
            sec.put("fno", fno);
            sec.put("sno", s.get("sno").getAsInt());
            sec.put("cnName", StartApi.text(s.getAsJsonObject("name"), lang));
            sec.put("krName", StartApi.text(s.getAsJsonObject("name"), "kr"));
            secs.add(sec);
        }
        m.put("sAreaList", secs);
        m.put("count", placesOf(fno, 0, 0).size());
        return m;
    }

    static List<JsonObject> subAreas(int fno) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list("subAreas")) {
            if (s.get("fno").getAsInt() == fno) out.add(s);
        }
        return out;
    }

    /** A sub-area as the app's AreaList. */
    static Map<String, Object> areaList(JsonObject s, String lang) {
        int sno = s.get("sno").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sno", sno);
        m.put("dImage", StartApi.url("img/planner/sarea/" + sno + ".png"));
        m.put("cnName", StartApi.text(s.getAsJsonObject("name"), lang));
        m.put("krName", StartApi.text(s.getAsJsonObject("name"), "kr"));
        m.put("cnSdesc", StartApi.text(s.getAsJsonObject("desc"), lang));
        m.put("cnSdesc2", StartApi.text(s.getAsJsonObject("desc2"), lang));
        m.put("areaPageId", "sarea/" + sno);
        m.put("locX", s.get("x").getAsDouble());
        m.put("locY", s.get("y").getAsDouble());
        m.put("locL", s.get("l").getAsInt());
        m.put("mapImage", StartApi.url("img/planner/sarea/" + sno + ".png"));
        return m;
    }

    static List<Map<String, Object>> areaLists(int fno, String lang) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject s : subAreas(fno)) out.add(areaList(s, lang));
        return out;
    }

    static int subjectLikeCount(JsonObject s) {
        Set<String> who = subjectLikes.get(s.get("id").getAsInt());
        return s.get("likeCount").getAsInt() + (who == null ? 0 : who.size());
    }

    static boolean subjectLiked(int id) {
        Set<String> who = subjectLikes.get(id);
        return who != null && userId() != null && who.contains(userId());
    }

    /** A recommended subject as the app's RecSubList / RecSubject; poiList names the list of places. */
    static Map<String, Object> subject(JsonObject s, String lang, String poiList) {
        int id = s.get("id").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("fno", s.get("fno").getAsInt());
        m.put("regDate", s.get("regDate").getAsString());
        m.put("editDate", s.get("regDate").getAsString());
        m.put("validation", "Y");
        m.put("mainThema", KINDS[s.get("menu").getAsInt()]);
        m.put("articleId", s.get("articleId").getAsInt());
        m.put("articleCate", s.get("articleCate").getAsString());
        m.put("title", StartApi.text(s.getAsJsonObject("title"), lang));
        m.put("text", StartApi.text(s.getAsJsonObject("text"), lang));
        m.put("content", StartApi.text(s.getAsJsonObject("content"), lang));
        m.put("dImage", StartApi.url("img/planner/subject/" + id + ".png"));
        m.put("dImageBig", StartApi.url("img/planner/subject/" + id + ".png"));
        m.put("likeCount", subjectLikeCount(s));
        m.put("isLike", subjectLiked(id) ? "Y" : "N");
        List<JsonObject> ps = new ArrayList<>();
        for (JsonElement d : s.getAsJsonArray("pois")) {
            JsonObject p = place(d.getAsInt());
            if (p != null) ps.add(p);
        }
        m.put("poiCount", ps.size());
        m.put(poiList, pois(ps, lang));
        return m;
    }

    static List<Map<String, Object>> subjects(int fno, int menu, int order, String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list("subjects")) {
            if (s.get("fno").getAsInt() == fno && (menu <= 0 || s.get("menu").getAsInt() == menu)) out.add(s);
        }
        if (order == 2) {
            out.sort(Comparator.comparing((JsonObject s) -> s.get("regDate").getAsString()).reversed());
        } else {
            out.sort(Comparator.comparingInt(PlannerApi::subjectLikeCount).reversed());
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        for (JsonObject s : out) maps.add(subject(s, lang, "poiSimpleList"));
        return maps;
    }

    /** Puts page cp of list into m as tp, cp, count and listName. */
    static <T> void page(Map<String, Object> m, List<T> list, int cp, String listName) {
        int tp = (list.size() + PAGE - 1) / PAGE;
        cp = Math.max(cp, 1);
        m.put("tp", tp);
        m.put("cp", cp);
        m.put("count", list.size());
        int from = Math.min((cp - 1) * PAGE, list.size());
        m.put(listName, new ArrayList<>(list.subList(from, Math.min(from + PAGE, list.size()))));
    }

    static Map<String, Object> ok() {
        Map<String, Object> m = StubServer.ok();
        m.put("myJourneyCount", myJourney().size());
        return m;
    }

    static Map<String, Object> noArea() {
        return StubServer.fail(-1, "该地区不存在");
    }

    static Map<String, Object> noPlace() {
        return StubServer.fail(-1, "无法确认您的位置");
    }

    /** The six category lists of a sub-area. */
    static void categoryLists(Map<String, Object> m, int sno, String lang) {
        String[] names = {"", "foodList", "shopList", "spotList", "estheList", "tourList", "hotelList"};
        for (int menu = 1; menu < names.length; menu++) {
            m.put(names[menu], pois(placesOf(0, sno, menu), lang));
        }
    }

    // ---- endpoints ----

    /** Without FNO: the regions to pick from. With FNO: that region's home before the tour. */
    private static Object introPlanner(StubServer.Req req) {
        String lang = StartApi.lang(req);
        if (!req.form.containsKey("FNO")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject a : list("areas")) list.add(area(a, lang));
            Map<String, Object> m = ok();
            m.put("list", list);
            return m;
        }
        JsonObject a = find("areas", "fno", req.getInt("FNO", -1));
        if (a == null) return noArea();
        int fno = a.get("fno").getAsInt();
        Map<String, Object> m = ok();
        m.put("area", area(a, lang));
        m.put("areaList", areaLists(fno, lang));
        List<Map<String, Object>> subs = subjects(fno, 0, 1, lang);
        m.put("recSubList", new ArrayList<>(subs.subList(0, Math.min(3, subs.size()))));
        return m;
    }

    /** The home on the tour: the sub-area the traveller is in, its region and its places. */
    private static Object middlePlanner(StubServer.Req req) {
        String lang = StartApi.lang(req);
        JsonObject s = nearest(StartApi.num(req, "x"), StartApi.num(req, "y"));
        if (s == null) return noPlace();
        int fno = s.get("fno").getAsInt();
        int sno = s.get("sno").getAsInt();
        Map<String, Object> m = ok();
        m.put("area", area(find("areas", "fno", fno), lang));
        Map<String, Object> sArea = new LinkedHashMap<>();
        sArea.put("fno", fno);
        sArea.put("sno", sno);
        sArea.put("cnName", StartApi.text(s.getAsJsonObject("name"), lang));
        sArea.put("krName", StartApi.text(s.getAsJsonObject("name"), "kr"));
        sArea.put("locX", s.get("x").getAsDouble());
        sArea.put("LocY", s.get("y").getAsDouble());
        sArea.put("LocL", s.get("l").getAsInt());
        m.put("sArea", sArea);
        m.put("areaList", areaLists(fno, lang));
        m.put("recSubList", subjects(fno, 0, 1, lang));
        categoryLists(m, sno, lang);
        return m;
    }

    /** One page of the most liked places of a region (FNO) or a sub-area (sno) in category menu. */
    private static Object popularPlaceList(StubServer.Req req) {
        int sno = req.getInt("sno", 0);
        int fno = req.getInt("FNO", 0);
        if (sno > 0 ? find("subAreas", "sno", sno) == null : find("areas", "fno", fno) == null) return noArea();
        Map<String, Object> m = ok();
        page(m, pois(placesOf(sno > 0 ? 0 : fno, sno, req.getInt("menu", 0)), StartApi.lang(req)), req.getInt("cp", 1), "list");
        return m;
    }

    /**
     * With menu: the sub-area's places of that category, nearest first when x, y give a position.
     * Without: its six category lists.
     */
    private static Object popularPlaceListSec(StubServer.Req req) {
        String lang = StartApi.lang(req);
        int sno = req.getInt("sno", 0);
        if (find("subAreas", "sno", sno) == null) return noArea();
        Map<String, Object> m = ok();
        if (!req.form.containsKey("menu")) {
            categoryLists(m, sno, lang);
            return m;
        }
        List<JsonObject> list = placesOf(0, sno, req.getInt("menu", 0));
        double x = StartApi.num(req, "x");
        double y = StartApi.num(req, "y");
        boolean here = x > 0 && y > 0;
        if (here) list.sort(Comparator.comparingDouble(p -> dist(p, x, y)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : list) {
            Map<String, Object> poi = poi(p, lang);
            if (here) poi.put("distance", String.format(Locale.US, "%.1fkm", dist(p, x, y) / 1000));
            out.add(poi);
        }
        m.put("list", out);
        return m;
    }

    /** Places of region FNO whose name or address holds the keyword, one page. */
    private static Object searchForum(StubServer.Req req) {
        String lang = StartApi.lang(req);
        String keyword = req.get("keyword", "");
        try {
            // The app sends the keyword URL-encoded inside the form field.
            keyword = URLDecoder.decode(keyword, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // a plain keyword with a lone '%'
        }
        keyword = keyword.trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) return StubServer.fail(-1, "请输入搜索词");
        int fno = req.getInt("FNO", 0);
        if (find("areas", "fno", fno) == null) return noArea();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : placesOf(fno, 0, 0)) {
            StringBuilder text = new StringBuilder();
            for (String k : new String[]{"name", "addr"}) {
                for (Map.Entry<String, JsonElement> e : p.getAsJsonObject(k).entrySet()) {
                    text.append(e.getValue().getAsString().toLowerCase(Locale.ROOT)).append('\n');
                }
            }
            if (text.indexOf(keyword) >= 0) hits.add(p);
        }
        Map<String, Object> m = ok();
        page(m, pois(hits, lang), req.getInt("cp", 1), "list");
        return m;
    }

    /** The region and sub-area at x, y. */
    private static Object whereIAm(StubServer.Req req) {
        String lang = StartApi.lang(req);
        JsonObject s = nearest(StartApi.num(req, "x"), StartApi.num(req, "y"));
        if (s == null) return noPlace();
        Map<String, Object> m = ok();
        m.put("location", StartApi.text(find("areas", "fno", s.get("fno").getAsInt()).getAsJsonObject("name"), lang)
                + " " + StartApi.text(s.getAsJsonObject("name"), lang));
        return m;
    }

    /** A sub-area (k = sno) with its district code, and the other sub-areas of its region. */
    private static Object infoArea(StubServer.Req req) {
        String lang = StartApi.lang(req);
        JsonObject s = find("subAreas", "sno", req.getInt("k", 0));
        if (s == null) return noArea();
        Map<String, Object> m = ok();
        Map<String, Object> area = areaList(s, lang);
        area.put("sCode", s.get("sCode").getAsString());
        area.put("locX", String.valueOf(s.get("x").getAsDouble()));
        area.put("locY", String.valueOf(s.get("y").getAsDouble()));
        m.put("area", area);
        List<Map<String, Object>> others = new ArrayList<>();
        for (JsonObject o : subAreas(s.get("fno").getAsInt())) {
            if (o.get("sno").getAsInt() == s.get("sno").getAsInt()) continue;
            Map<String, Object> a = areaList(o, lang);
            a.put("locX", String.valueOf(o.get("x").getAsDouble()));
            a.put("locY", String.valueOf(o.get("y").getAsDouble()));
            others.add(a);
        }
        m.put("areaList", others);
        m.put("areaSize", others.size());
        return m;
    }

    /** Recommended subjects of region FNO in category menu (0 = all), order 1 most liked, 2 newest. */
    private static Object recSubject(StubServer.Req req) {
        int fno = req.getInt("FNO", 0);
        if (find("areas", "fno", fno) == null) return noArea();
        List<Map<String, Object>> subs = subjects(fno, req.getInt("menu", 0), req.getInt("order", 1), StartApi.lang(req));
        Map<String, Object> m = ok();
        page(m, subs, req.getInt("cp", 1), "recSubList");
        // No subject at all leaves the list out, which the app shows as its empty view.
        if (subs.isEmpty()) m.remove("recSubList");
        return m;
    }

    private static Object recSubjectDetail(StubServer.Req req) {
        JsonObject s = find("subjects", "id", req.getInt("id", 0));
        if (s == null) return StubServer.fail(-1, "该主题不存在");
        Map<String, Object> m = ok();
        m.put("recSubject", subject(s, StartApi.lang(req), "poiList"));
        return m;
    }

    /** Turns the member's like of subject k on or off; isExist tells that it was on before. */
    private static synchronized Object subjectLike(StubServer.Req req) {
        if (userId() == null) return StubServer.fail(-9015, "请重新登录");
        JsonObject s = find("subjects", "id", req.getInt("k", 0));
        if (s == null) return StubServer.fail(-1, "该主题不存在");
        int id = s.get("id").getAsInt();
        Set<String> who = subjectLikes.computeIfAbsent(id, k -> new HashSet<>());
        boolean existed = who.remove(userId());
        if (!existed) who.add(userId());
        Map<String, Object> m = ok();
        m.put("id", id);
        m.put("isExist", existed);
        m.put("likeCount", subjectLikeCount(s));
        return m;
    }

    /** The subjects member id likes, for the my-journey pages. */
    public static List<Integer> likedSubjects(String memberId) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, Set<String>> e : subjectLikes.entrySet()) {
            if (e.getValue().contains(memberId)) out.add(e.getKey());
        }
        return out;
    }

    /** Subject id as the app's RecSubList (with poiSimpleList), or null. */
    public static Map<String, Object> subject(int id, String lang) {
        JsonObject s = find("subjects", "id", id);
        return s == null ? null : subject(s, lang, "poiSimpleList");
    }
}
