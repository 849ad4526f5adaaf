// Stand-in backend of the coupons: the member's saved coupons, saving and deleting them, a coupon's detail, a place's coupons, the places with coupons on the map, the recommended places and the most saved coupons, over data/coupons.json and the places of PlannerApi.places().
package com.talterel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * data/coupons.json: notes {hpView, noJoin, odShow, info, care, period} (texts every coupon shows);
 * coupons[] {cpId, dseq (its place), type (0 discount, 1 service, 2 gift, 3 time), menu (category
 * code of the coupon filter), fid, sid (area codes), qr ("Y" for a QR coupon), downCnt (saves
 * before this run), headline, title, detail, detailKr, start, end}.
 * A member's saved coupons are kept per member id while the server runs.
 */
public class CouponApi {

    /** Saved coupons per member id: each {saveId, cpId, date}. */
    public static final Map<String, List<Map<String, Object>>> saved = new HashMap<>();
    private static int nextSaveId = 1;
    private static JsonObject data;

    public static void register() {
        StubServer.route("jsp/api/myCouponList.jsp", CouponApi::myCouponList);
        StubServer.route("jsp/api/delMyCoupon.jsp", CouponApi::delMyCoupon);
        StubServer.route("jsp/api/saveCoupon.jsp", CouponApi::saveCoupon);
        StubServer.route("jsp/api/couponDetail.jsp", CouponApi::couponDetail);
        StubServer.route("jsp/api/poiCoupons.jsp", CouponApi::poiCoupons);
        StubServer.route("jsp/api/searchCoupon.jsp", CouponApi::searchCoupon);
        StubServer.route("jsp/api/recommendForums.jsp", CouponApi::recommendForums);
        StubServer.route("jsp/api/bestCoupon.jsp", CouponApi::bestCoupon);
        String[] colors = {"#e81c69", "#1e88e5", "#43a047", "#fb8c00"};
        for (JsonObject c : coupons()) {
            StubServer.route(couponImage(c), req -> StartApi.png(600, 400, colors[c.get("type").getAsInt() % 4]));
        }
    }

    // ---- data ----

    static synchronized JsonObject data() {
        if (data == null) {
            data = StubServer.data("coupons.json").getAsJsonObject();
        }
        return data;
    }

    static List<JsonObject> coupons() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("coupons")) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject coupon(int cpId) {
        for (JsonObject c : coupons()) {
            if (c.get("cpId").getAsInt() == cpId) return c;
        }
        return null;
    }

    static List<JsonObject> couponsOf(int dseq) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coupons()) {
            if (c.get("dseq").getAsInt() == dseq) out.add(c);
        }
        return out;
    }

    private static String couponImage(JsonObject c) {
        return "img/coupon/" + c.get("cpId").getAsInt() + ".png";
    }

    private static String note(String name, String lang) {
        return StartApi.text(data().getAsJsonObject("notes").getAsJsonObject(name), lang);
    }

    /** The logged-in member's saved coupons, or null when nobody is logged in or the server no longer holds the member's session. */
    private static List<Map<String, Object>> mine() {
        if (StubServer.user == null || !StartApi.sessions.containsKey(StubServer.user.get("sessionId"))) return null;
        return saved.computeIfAbsent(String.valueOf(StubServer.user.get("id")), k -> new ArrayList<>());
    }

    private static Object loginAgain(String lang) {
        return StubServer.fail(-9015, "tw".equals(lang) ? "請重新登入。" : "请重新登录。");
    }

    /** Saves before this run plus saves by members now. */
    private static int downloads(JsonObject c) {
        int n = c.get("downCnt").getAsInt();
        for (List<Map<String, Object>> list : saved.values()) {
            for (Map<String, Object> s : list) {
                if (s.get("cpId").equals(c.get("cpId").getAsInt())) n++;
            }
        }
        return n;
    }

    // ---- JSON shapes the app reads ----

    /** A coupon as the app's Coupons. */
    static Map<String, Object> coupon(JsonObject c, String lang) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cpId", c.get("cpId").getAsInt());
        m.put("cpType", c.get("type").getAsInt());
        m.put("cpArticleMenu", c.get("menu").getAsInt());
        m.put("areaFid", c.get("fid").getAsInt());
        m.put("areaSid", c.get("sid").getAsInt());
        m.put("cpHeadline", StartApi.text(c.getAsJsonObject("headline"), lang));
        m.put("cpTitle", StartApi.text(c.getAsJsonObject("title"), lang));
        m.put("cpDetail", StartApi.text(c.getAsJsonObject("detail"), lang));
        m.put("cpDetailKr", c.get("detailKr").getAsString());
        m.put("cpCare", note("care", lang));
        m.put("periodTitle", note("period", lang));
        m.put("cpStartDate", c.get("start").getAsString());
        m.put("cpEndDate", c.get("end").getAsString());
        m.put("cpIsQR", c.get("qr").getAsString());
        m.put("cpImage", StartApi.url(couponImage(c)));
        return m;
    }

    private static List<Object> couponList(int dseq, String lang) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : couponsOf(dseq)) out.add(coupon(c, lang));
        return out;
    }

    /** The place's names and the notes every coupon of it shows, in PoiDetailInfoResponse's names. */
    private static Map<String, Object> placeOfCoupon(JsonObject p, String lang) {
        Map<String, Object> m = StubServer.ok();
        m.put("dseq", p.get("dseq").getAsInt());
        m.put("salesNameCN", StartApi.text(p.getAsJsonObject("name"), lang));
        m.put("salesNameKR", StartApi.text(p.getAsJsonObject("name"), "kr"));
        m.put("couponHpViewString", note("hpView", lang));
        m.put("couponHpViewKr", note("hpView", "kr"));
        m.put("couponNoJoinStr", note("noJoin", lang));
        m.put("couponNoJoinKr", note("noJoin", "kr"));
        m.put("couponOdShowStr", note("odShow", lang));
        m.put("couponOdShowKr", note("odShow", "kr"));
        m.put("couponInfoCn", note("info", lang));
        m.put("couponInfoKr", note("info", "kr"));
        return m;
    }

    // ---- endpoints ----

    /** MyCouponListPost: the member's saved coupons, grouped by place, oldest save first; none for a guest. */
    private static synchronized Object myCouponList(StubServer.Req req) {
        String lang = StartApi.lang(req);
        List<Map<String, Object>> mine = StubServer.user == null ? new ArrayList<>() : mine();
        if (mine == null) return loginAgain(lang);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : mine) {
            JsonObject c = coupon((Integer) s.get("cpId"));
            JsonObject p = PlannerApi.place(c.get("dseq").getAsInt());
            Map<String, Object> m = coupon(c, lang);
            m.put("saveId", s.get("saveId"));
            m.put("dseq", p.get("dseq").getAsInt());
            m.put("cnSalesName", StartApi.text(p.getAsJsonObject("name"), lang));
            m.put("cnName", StartApi.text(p.getAsJsonObject("name"), lang));
            m.put("krName", StartApi.text(p.getAsJsonObject("name"), "kr"));
            m.put("cpSaveDate", s.get("date"));
            m.put("couponHpViewTime", s.get("date"));
            m.put("couponHpViewStr", note("hpView", lang));
            m.put("couponNoJoinStr", note("noJoin", lang));
            m.put("couponOdShowStr", note("odShow", lang));
            m.put("couponInfoCn", note("info", lang));
            list.add(m);
        }
        list.sort(Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("dseq"))
                .thenComparingInt(m -> (Integer) m.get("saveId")));
        Map<String, Object> m = StubServer.ok();
        m.put("allCount", list.size());
        m.put("cp", 1);
        m.put("hasMore", false);
        m.put("myCouponList", list);
        return m;
    }

    /** DelMyCouponPost: saveId is a comma list of the member's saves. */
    private static synchronized Object delMyCoupon(StubServer.Req req) {
        String lang = StartApi.lang(req);
        List<Map<String, Object>> mine = mine();
        if (mine == null) return loginAgain(lang);
        List<Map<String, Object>> gone = new ArrayList<>();
        for (String id : req.get("saveId", "").split(",")) {
            Map<String, Object> found = null;
            for (Map<String, Object> s : mine) {
                if (String.valueOf(s.get("saveId")).equals(id.trim())) found = s;
            }
            if (found == null) {
                return StubServer.fail(-1, "tw".equals(lang) ? "找不到要刪除的優惠券。" : "找不到要删除的优惠券。");
            }
            gone.add(found);
        }
        mine.removeAll(gone);
        return StubServer.ok();
    }

    /** SaveCouponPost: -1611 when the member holds it already, unless OW is "Y" (saved anew). */
    private static synchronized Object saveCoupon(StubServer.Req req) {
        String lang = StartApi.lang(req);
        boolean tw = "tw".equals(lang);
        List<Map<String, Object>> mine = mine();
        if (mine == null) return loginAgain(lang);
        JsonObject c = coupon(req.getInt("cpId", 0));
        if (c == null || c.get("dseq").getAsInt() != req.getInt("dseq", 0)) {
            return StubServer.fail(-1, tw ? "找不到這張優惠券。" : "找不到这张优惠券。");
        }
        Map<String, Object> held = null;
        for (Map<String, Object> s : mine) {
            if (s.get("cpId").equals(c.get("cpId").getAsInt())) held = s;
        }
        if (held != null && !"Y".equals(req.get("OW"))) {
            return StubServer.fail(-1611, tw ? "您已經保存過這張優惠券。" : "您已经保存过这张优惠券。");
        }
        mine.remove(held);
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("saveId", nextSaveId++);
        s.put("cpId", c.get("cpId").getAsInt());
        s.put("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        mine.add(s);
        return StubServer.ok();
    }

    /** LoadCouponDetailPost: k is the place, cpId one of its coupons. */
    private static Object couponDetail(StubServer.Req req) {
        String lang = StartApi.lang(req);
        JsonObject c = coupon(req.getInt("cpId", 0));
        if (c == null || c.get("dseq").getAsInt() != req.getInt("k", 0)) {
            return StubServer.fail(-1, "tw".equals(lang) ? "找不到這張優惠券。" : "找不到这张优惠券。");
        }
        Map<String, Object> m = placeOfCoupon(PlannerApi.place(c.get("dseq").getAsInt()), lang);
        m.put("coupon", coupon(c, lang));
        return m;
    }

    /** PoiDetailCouponPost: the coupons of place k. */
    private static Object poiCoupons(StubServer.Req req) {
        String lang = StartApi.lang(req);
        JsonObject p = PlannerApi.place(req.getInt("k", 0));
        if (p == null) {
            return StubServer.fail(-1, "tw".equals(lang) ? "找不到這個地點。" : "找不到这个地点。");
        }
        Map<String, Object> m = placeOfCoupon(p, lang);
        m.put("coupons", couponList(p.get("dseq").getAsInt(), lang));
        m.put("couponCount", couponsOf(p.get("dseq").getAsInt()).size());
        return m;
    }

    /**
     * SearchCouponPost: the places in the box x1, y1, x2, y2, page cp of PlannerApi.PAGE, cp 0 when
     * none. The coupon map's form lists the places that hold coupons, most liked first; the planner's
     * form (menu, x, y) lists the places of category menu (0 all), nearest to x, y first.
     */
    private static Object searchCoupon(StubServer.Req req) {
        String lang = StartApi.lang(req);
        boolean planner = req.get("menu") != null;
        int menu = req.getInt("menu", 0);
        double x = StartApi.num(req, "x");
        double y = StartApi.num(req, "y");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : PlannerApi.places()) {
            if (!StartApi.inBox(p, req)) continue;
            if (planner ? menu > 0 && PlannerApi.menu(p) != menu : couponsOf(p.get("dseq").getAsInt()).isEmpty()) continue;
            found.add(p);
        }
        if (planner && x > 0 && y > 0) {
            found.sort(Comparator.comparingDouble(p -> PlannerApi.dist(p, x, y)));
        } else {
            found.sort(Comparator.comparingInt((JsonObject p) -> p.get("likeCount").getAsInt()).reversed());
        }
        int tp = (found.size() + PlannerApi.PAGE - 1) / PlannerApi.PAGE;
        int cp = tp == 0 ? 0 : Math.min(Math.max(req.getInt("cp", 1), 1), tp);
        List<Object> list = new ArrayList<>();
        for (int i = (cp - 1) * PlannerApi.PAGE; cp > 0 && i < Math.min(found.size(), cp * PlannerApi.PAGE); i++) {
            Map<String, Object> m = PlannerApi.poi(found.get(i), lang);
            m.put("couponCount", couponsOf(found.get(i).get("dseq").getAsInt()).size());
            m.put("reserve", "N");
            if (planner && x > 0 && y > 0) {
                m.put("distance", String.valueOf(Math.round(PlannerApi.dist(found.get(i), x, y))));
            }
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("tp", tp);
        m.put("cp", cp);
        m.put("list", list);
        return m;
    }

    /** RecommendCouponPost: the five most liked places that hold coupons, with their coupons. */
    private static Object recommendForums(StubServer.Req req) {
        String lang = StartApi.lang(req);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : PlannerApi.places()) {
            if (!couponsOf(p.get("dseq").getAsInt()).isEmpty()) found.add(p);
        }
        found.sort(Comparator.comparingInt((JsonObject p) -> p.get("likeCount").getAsInt()).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject p : found.subList(0, Math.min(5, found.size()))) {
            Map<String, Object> m = placeOfCoupon(p, lang);
            m.remove("resultCode");
            m.remove("resultMsg");
            m.put("dImage", PlannerApi.poi(p, lang).get("dImage"));
            m.put("coupons", couponList(p.get("dseq").getAsInt(), lang));
            m.put("couponCount", couponsOf(p.get("dseq").getAsInt()).size());
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("recommendList", list);
        return m;
    }

    /** BestCouponPost: the five most saved coupons. */
    private static synchronized Object bestCoupon(StubServer.Req req) {
        String lang = StartApi.lang(req);
        List<JsonObject> all = coupons();
        all.sort(Comparator.comparingInt(CouponApi::downloads).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject c : all.subList(0, Math.min(5, all.size()))) {
            JsonObject p = PlannerApi.place(c.get("dseq").getAsInt());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cpId", c.get("cpId").getAsInt());
            m.put("dseq", p.get("dseq").getAsInt());
            m.put("cnName", StartApi.text(p.getAsJsonObject("name"), lang));
            m.put("krName", StartApi.text(p.getAsJsonObject("name"), "kr"));
            m.put("cpHeadline", StartApi.text(c.getAsJsonObject("headline"), lang));
            m.put("cpTitle", StartApi.text(c.getAsJsonObject("title"), lang));
            m.put("cpDetail", StartApi.text(c.getAsJsonObject("detail"), lang));
            m.put("cpDetailKr", c.get("detailKr").getAsString());
            m.put("dImage", PlannerApi.poi(p, lang).get("dImage"));
            m.put("couponCount", couponsOf(p.get("dseq").getAsInt()).size());
            m.put("downCnt", downloads(c));
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("bestCouponList", list);
        return m;
    }
}
