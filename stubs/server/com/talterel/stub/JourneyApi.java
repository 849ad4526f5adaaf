// Stand-in backend of my journey: the member's saved places (hearts) and liked subjects by region, saving and un-saving places, the trip memo and the web pages a memo links to.
package com.talterel.stub;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The saved places are the logged-in member's "myJourney" list (StubServer.user), which the other
 * parts read too; the liked subjects are PlannerApi's. Regions, places and subjects come from
 * PlannerApi (planner.json and places.json).
 */
public class JourneyApi {

    /** Places or subjects per page of a region's list. */
    static final int PAGE = 20;
    /** The longest memo the server keeps. */
    public static final int MEMO_MAX = 2000;

    /** The memo of each member id. */
    public static final Map<String, String> memos = new HashMap<>();
    /** Hearts given or taken back here, by dseq, on top of the data's like counts. */
    static final Map<Integer, Integer> likes = new HashMap<>();

    public static void register() {
        StubServer.route("jsp/api/myJourneyPlace.jsp", JourneyApi::myJourneyPlace);
        StubServer.route("jsp/api/myJourneySubject.jsp", JourneyApi::myJourneySubject);
        StubServer.route("jsp/api/forumLike.jsp", JourneyApi::forumLike);
        StubServer.route("jsp/api/forumLikeOff.jsp", JourneyApi::forumLikeOff);
        StubServer.route("jsp/api/memo.jsp", JourneyApi::memo);
        StubServer.route("jsp/api/saveMemo.jsp", JourneyApi::saveMemo);
        // Pages a memo may link to, for its previews: one with Open Graph tags, one with a title only.
        StubServer.route("links/seoulguide.html", req -> new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta property=\"og:title\" content=\"首尔旅游指南\">"
                + "<meta property=\"og:image\" content=\"" + StartApi.url("links/seoulguide.png") + "\">"
                + "<title>Seoul guide</title></head><body><h1>首尔旅游指南</h1></body></html>"));
        StubServer.route("links/seoulguide.png", req -> StartApi.png(200, 120, "#3f7fd0"));
        StubServer.route("links/bustimes.html", req -> new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>机场巴士时刻表</title></head><body><p>6001</p></body></html>"));
    }

    // ---- state ----

    /** The logged-in member's saved places, in the order saved; null when nobody is logged in. */
    @SuppressWarnings("unchecked")
    static List<Integer> saved() {
        return StubServer.user == null ? null : (List<Integer>) StubServer.user.get("myJourney");
    }

    static Map<String, Object> loginFirst() {
        return StubServer.fail(-9015, "请重新登录");
    }

    static int likeCount(JsonObject p) {
        return p.get("likeCount").getAsInt() + likes.getOrDefault(p.get("dseq").getAsInt(), 0);
    }

    /** The saved places of region fno (0 = all) in category menu (0 = all), last saved first. */
    static List<JsonObject> savedPlaces(int fno, int menu) {
        List<JsonObject> out = new ArrayList<>();
        for (int dseq : saved()) {
            JsonObject p = PlannerApi.place(dseq);
            if (p == null || (fno > 0 && PlannerApi.fno(p) != fno) || (menu > 0 && PlannerApi.menu(p) != menu)) continue;
            out.add(p);
        }
        Collections.reverse(out);
        return out;
    }

    /** The liked subjects of region fno (0 = all) in category menu (0 = all). */
    static List<JsonObject> likedSubjects(int fno, int menu) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : PlannerApi.likedSubjects(PlannerApi.userId())) {
            JsonObject s = PlannerApi.find("subjects", "id", id);
            if (s == null || (fno > 0 && s.get("fno").getAsInt() != fno) || (menu > 0 && s.get("menu").getAsInt() != menu)) continue;
            out.add(s);
        }
        return out;
    }

    /** The reply every answer starts from, with the member's counts. */
    static Map<String, Object> ok() {
        Map<String, Object> m = StubServer.ok();
        m.put("myJourneyCount", saved().size());
        m.put("placeTotCnt", savedPlaces(0, 0).size());
        m.put("subjectTotCnt", likedSubjects(0, 0).size());
        return m;
    }

    /** The regions that hold any of the items, each with its count of them. */
    static List<Map<String, Object>> areas(List<Integer> fnos, String lang) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject a : PlannerApi.list("areas")) {
            int count = Collections.frequency(fnos, a.get("fno").getAsInt());
            if (count == 0) continue;
            Map<String, Object> area = PlannerApi.area(a, lang);
            area.put("count", count);
            out.add(area);
        }
        return out;
    }

    /** Puts page cp of list into m as tp (0 when empty), cp and listName. */
    static void page(Map<String, Object> m, List<?> list, int cp, String listName) {
        cp = Math.max(cp, 1);
        int from = Math.min((cp - 1) * PAGE, list.size());
        m.put("tp", (list.size() + PAGE - 1) / PAGE);
        m.put("cp", cp);
        m.put(listName, new ArrayList<>(list.subList(from, Math.min(from + PAGE, list.size()))));
    }

    // ---- endpoints ----

    /** Without FNO: the regions of the saved places. With FNO: one page of that region's saved places. */
    private static synchronized Object myJourneyPlace(StubServer.Req req) {
        if (saved() == null) return loginFirst();
        String lang = StartApi.lang(req);
        Map<String, Object> m = ok();
        if (!req.form.containsKey("FNO")) {
            List<Integer> fnos = new ArrayList<>();
            for (JsonObject p : savedPlaces(0, 0)) fnos.add(PlannerApi.fno(p));
            m.put("areaList", areas(fnos, lang));
            return m;
        }
        if (PlannerApi.find("areas", "fno", req.getInt("FNO", -1)) == null) return PlannerApi.noArea();
        List<JsonObject> places = savedPlaces(req.getInt("FNO", -1), req.getInt("menu", 0));
        double x = StartApi.num(req, "x");
        double y = StartApi.num(req, "y");
        boolean here = x > 0 && y > 0;
        if (here) places.sort(Comparator.comparingDouble(p -> PlannerApi.dist(p, x, y)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject p : places) {
            Map<String, Object> poi = PlannerApi.poi(p, lang);
            poi.put("likeCount", likeCount(p));
            if (here) poi.put("distance", String.format(Locale.US, "%.1fkm", PlannerApi.dist(p, x, y) / 1000));
            list.add(poi);
        }
        page(m, list, req.getInt("cp", 1), "list");
        return m;
    }

    /** Without FNO: the regions of the liked subjects. With FNO: one page of that region's liked subjects. */
    private static synchronized Object myJourneySubject(StubServer.Req req) {
        if (saved() == null) return loginFirst();
        String lang = StartApi.lang(req);
        Map<String, Object> m = ok();
        if (!req.form.containsKey("FNO")) {
            List<Integer> fnos = new ArrayList<>();
            for (JsonObject s : likedSubjects(0, 0)) fnos.add(s.get("fno").getAsInt());
            m.put("areaList", areas(fnos, lang));
            return m;
        }
        if (PlannerApi.find("areas", "fno", req.getInt("FNO", -1)) == null) return PlannerApi.noArea();
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : likedSubjects(req.getInt("FNO", -1), req.getInt("menu", 0))) {
            Map<String, Object> subject = PlannerApi.subject(s.get("id").getAsInt(), lang);
            // The list shows the date of editDate (yyyy-MM-dd…).
            subject.putIfAbsent("editDate", subject.get("regDate"));
            list.add(subject);
        }
        page(m, list, req.getInt("cp", 1), "subjectList");
        return m;
    }

    /** Saves place k, or un-saves it when saved; isExist tells that it was saved before. */
    private static synchronized Object forumLike(StubServer.Req req) {
        if (saved() == null) return loginFirst();
        JsonObject p = PlannerApi.place(req.getInt("k", 0));
        if (p == null) return StubServer.fail(-1, "该地点不存在");
        Integer dseq = p.get("dseq").getAsInt();
        boolean existed = saved().remove(dseq);
        if (!existed) saved().add(dseq);
        likes.merge(dseq, existed ? -1 : 1, Integer::sum);
        Map<String, Object> m = ok();
        m.put("id", dseq);
        m.put("isExist", existed);
        m.put("likeCount", likeCount(p));
        return m;
    }

    /** Un-saves the places of the comma-separated k; deletedCount is how many were saved. */
    private static synchronized Object forumLikeOff(StubServer.Req req) {
        if (saved() == null) return loginFirst();
        String k = req.get("k", "");
        if (!k.matches("\\d+(,\\d+)*")) return StubServer.fail(-1, "请选择要删除的地点");
        int deleted = 0;
        for (String d : k.split(",")) {
            Integer dseq = Integer.valueOf(d);
            if (saved().remove(dseq)) {
                likes.merge(dseq, -1, Integer::sum);
                deleted++;
            }
        }
        Map<String, Object> m = ok();
        m.put("deletedCount", deleted);
        return m;
    }

    private static synchronized Object memo(StubServer.Req req) {
        if (saved() == null) return loginFirst();
        Map<String, Object> m = ok();
        m.put("content", memos.getOrDefault(PlannerApi.userId(), ""));
        return m;
    }

    /** The app sends the memo URL-encoded inside the form field. */
    private static synchronized Object saveMemo(StubServer.Req req) {
        if (saved() == null) return loginFirst();
        String content = req.get("content");
        if (content == null) return StubServer.fail(-1, "备忘录内容有误");
        try {
            content = URLDecoder.decode(content, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return StubServer.fail(-1, "备忘录内容有误");
        }
        if (content.length() > MEMO_MAX) return StubServer.fail(-1, "备忘录不能超过" + MEMO_MAX + "字");
        memos.put(PlannerApi.userId(), content);
        Map<String, Object> m = ok();
        m.put("content", content);
        return m;
    }
}
