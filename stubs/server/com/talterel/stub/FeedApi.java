// Stand-in backend of the real-time feed: posts with photos or map photos at a check-in place, likes, comments, visibility, reports, check-in places and the check-in map, over data/feed.json and the places of data/places.json and data/planner.json.
package com.talterel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * data/feed.json: members[] {authId, name}; feeds[] {id, authId, dseq (0 = no place), range (2 = only
 * the author, else everyone), content, photos[] (colours of the seed photos), mapImages[] {x, y,
 * caption, color}, likes[] (authIds), date}; replies[] {id, fid, rid (parent reply, 0 = top level),
 * authId, content, date}.
 * A post's place is a place of the map or the planner (dseq), a check-in place a member made
 * (makeCheckIn, dseq from 90001), or an area (fno or sno); its region and sub-area are those of the
 * nearest sub-area. Text fields the app sends URL-encoded (content, keyword, names) are decoded once
 * more. Uploaded images are served back at img/feed/{id}.
 */
public class FeedApi {

    /** Posts per page. */
    static final int PAGE = 10;
    /** Sort order "favourites" of the feed lists; any other value is newest first. */
    static final int FAV_ORDER = 1;
    /** How many images (seed and uploaded) the stand-in keeps. */
    static final int MAX_IMAGES = 900;
    /** How far (metres) the nearby check-in places reach. */
    static final double NEARBY = 2000;

    static class Feed {
        int id, dseq, area, abst, poi, range = 1, capture;
        String authId, content = "", regDate, editDate;
        List<Integer> photos = new ArrayList<>();
        List<Integer> mapImages = new ArrayList<>();
        Set<String> likes = new HashSet<>();
        boolean deleted;
    }

    static class Image {
        int id, feedId;
        String authId, color, caption = "";
        byte[] bytes;
        double x, y;
    }

    static class Reply {
        int id, fid, rid;
        String authId, content, date;
        boolean valid = true;
    }

    static class Place {
        int dseq;
        String name, tel, addr;
        double x, y;
    }

    /** Where a post was made: its place name and position, region and sub-area. */
    static class Loc {
        String name = "", fType = "";
        double x, y;
        int fno, sno;
    }

    static final List<Feed> feeds = new ArrayList<>();
    static final Map<Integer, Image> images = new LinkedHashMap<>();
    static final List<Reply> replies = new ArrayList<>();
    static final Map<Integer, Place> checkIns = new LinkedHashMap<>();
    /** Reports: "feedId/authId: text". */
    public static final List<String> reports = new ArrayList<>();
    static final Map<String, String> members = new LinkedHashMap<>();
    private static int nextFeed = 100, nextImage = 101, nextReply = 100, nextDseq = 90001;

    public static synchronized void register() {
        if (members.isEmpty()) {
            seed();
        }
        StubServer.route("jsp/api/areaList.jsp", FeedApi::areaList);
        StubServer.route("jsp/api/feedList.jsp", FeedApi::feedList);
        StubServer.route("jsp/api/feedDetail.jsp", FeedApi::feedDetail);
        StubServer.route("jsp/api/feedLike.jsp", FeedApi::feedLike);
        StubServer.route("jsp/api/replyList.jsp", FeedApi::replyList);
        StubServer.route("jsp/api/saveReply.jsp", FeedApi::saveReply);
        StubServer.route("jsp/api/delReply.jsp", FeedApi::delReply);
        StubServer.route("jsp/api/uploadFeedImage.jsp", req -> upload(req, false));
        StubServer.route("jsp/api/uploadMapImage.jsp", req -> upload(req, true));
        StubServer.route("jsp/api/uploadMapCaptureImage.jsp", req -> upload(req, false));
        StubServer.route("jsp/api/searchCheckIn.jsp", FeedApi::searchCheckIn);
        StubServer.route("jsp/api/makeCheckIn.jsp", FeedApi::makeCheckIn);
        StubServer.route("jsp/api/getAddrFromXY.jsp", FeedApi::getAddrFromXY);
        StubServer.route("jsp/api/mapCheckIn.jsp", FeedApi::mapCheckIn);
        StubServer.route("jsp/api/saveFeed.jsp", FeedApi::saveFeed);
        StubServer.route("jsp/api/delImage.jsp", FeedApi::delImage);
        StubServer.route("jsp/api/editFeedRange.jsp", FeedApi::editFeedRange);
        StubServer.route("jsp/api/delFeed.jsp", FeedApi::delFeed);
        StubServer.route("jsp/api/sendReport.jsp", FeedApi::sendReport);
        StubServer.route("img/feed/none.png", req -> StartApi.png(120, 120, "#9e9e9e"));
        // routes are fixed once the server runs, so every image id this stand-in hands out has one
        for (int id = 101; id < 101 + MAX_IMAGES; id++) {
            int imageId = id;
            StubServer.route("img/feed/" + id, req -> image(imageId));
        }
    }

    private static void seed() {
        JsonObject data = StubServer.data("feed.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("members")) {
            members.put(e.getAsJsonObject().get("authId").getAsString(), e.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("feeds")) {
            JsonObject o = e.getAsJsonObject();
            Feed f = new Feed();
            f.id = o.get("id").getAsInt();
            f.authId = o.get("authId").getAsString();
            f.dseq = o.get("dseq").getAsInt();
            f.range = o.has("range") ? o.get("range").getAsInt() : 1;
            f.content = o.get("content").getAsString();
            f.regDate = f.editDate = o.get("date").getAsString();
            for (JsonElement c : o.getAsJsonArray("photos")) {
                f.photos.add(seedImage(f, c.getAsString(), null).id);
            }
            if (o.has("mapImages")) {
                for (JsonElement m : o.getAsJsonArray("mapImages")) {
                    f.mapImages.add(seedImage(f, m.getAsJsonObject().get("color").getAsString(), m.getAsJsonObject()).id);
                }
                f.capture = seedImage(f, "#cfd8dc", null).id;
            }
            for (JsonElement l : o.getAsJsonArray("likes")) {
                f.likes.add(l.getAsString());
            }
            feeds.add(f);
        }
        for (JsonElement e : data.getAsJsonArray("replies")) {
            JsonObject o = e.getAsJsonObject();
            Reply r = new Reply();
            r.id = o.get("id").getAsInt();
            r.fid = o.get("fid").getAsInt();
            r.rid = o.get("rid").getAsInt();
            r.authId = o.get("authId").getAsString();
            r.content = o.get("content").getAsString();
            r.date = o.get("date").getAsString();
            replies.add(r);
        }
    }

    private static Image seedImage(Feed f, String color, JsonObject map) {
        Image i = new Image();
        i.id = nextImage++;
        i.feedId = f.id;
        i.authId = f.authId;
        i.color = color;
        if (map != null) {
            i.x = map.get("x").getAsDouble();
            i.y = map.get("y").getAsDouble();
            i.caption = map.get("caption").getAsString();
        }
        images.put(i.id, i);
        return i;
    }

    /** The image img/feed/{id}: the uploaded bytes, or a solid seed photo. */
    static synchronized Object image(int id) throws java.io.IOException {
        Image i = images.get(id);
        if (i == null) return StubServer.fail(-1, "No such image.");
        if (i.bytes == null) return StartApi.png(640, 480, i.color);
        boolean png = i.bytes.length > 3 && i.bytes[1] == 'P' && i.bytes[2] == 'N' && i.bytes[3] == 'G';
        return new StubServer.Page(png ? "image/png" : "image/jpeg", i.bytes);
    }

    // ---- helpers ----

    static String me() {
        return StubServer.user == null ? null : String.valueOf(StubServer.user.get("authId"));
    }

    static String msg(StubServer.Req req, String cn, String tw) {
        return StartApi.lang(req).equals("tw") ? tw : cn;
    }

    static Map<String, Object> loginFirst(StubServer.Req req) {
        return StubServer.fail(-9015, msg(req, "请先登录。", "請先登入。"));
    }

    /** A text field the app URL-encoded before sending. */
    static String decode(String s) {
        if (s == null) return "";
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double real(String s) {
        try {
            return Double.parseDouble(decode(s).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        for (String part : decode(s).split(",")) {
            if (num(part) > 0) out.add(num(part));
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String imageUrl(int id) {
        return StartApi.url("img/feed/" + id);
    }

    static Feed feed(int id) {
        for (Feed f : feeds) {
            if (f.id == id) return f;
        }
        return null;
    }

    /** Posts only the author may see (range 2) are hidden from everybody else. */
    static boolean visible(Feed f, String me) {
        return f.range != 2 || f.authId.equals(me);
    }

    static int replyCount(int fid) {
        int n = 0;
        for (Reply r : replies) {
            if (r.fid == fid && r.valid) n++;
        }
        return n;
    }

    static Loc loc(Feed f, String lang) {
        Loc l = new Loc();
        if (f.dseq > 0) {
            JsonObject p = PlannerApi.place(f.dseq);
            Place c = checkIns.get(f.dseq);
            if (p != null) {
                l.name = StartApi.text(p.getAsJsonObject("name"), lang);
                l.x = p.get("x").getAsDouble();
                l.y = p.get("y").getAsDouble();
            } else if (c != null) {
                l.name = c.name;
                l.x = c.x;
                l.y = c.y;
                l.fType = "UN";
            }
        } else if (f.area > 0) {
            JsonObject a = PlannerApi.find("areas", "fno", f.area);
            JsonObject s = PlannerApi.find("subAreas", "sno", f.area);
            JsonObject o = a != null ? a : s;
            if (o != null) {
                l.name = StartApi.text(o.getAsJsonObject("name"), lang);
                l.x = o.get("x").getAsDouble();
                l.y = o.get("y").getAsDouble();
            }
            if (a != null) {
                l.fno = f.area;
                return l;
            }
        }
        if (l.x > 0) {
            JsonObject s = PlannerApi.nearest(l.x, l.y);
            if (s != null) {
                l.fno = s.get("fno").getAsInt();
                l.sno = s.get("sno").getAsInt();
            }
        }
        return l;
    }

    /** A post as the app's FeedList, seen by the member me. */
    static Map<String, Object> json(Feed f, String lang, String me) {
        Loc l = loc(f, lang);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("content", f.content);
        m.put("authId", f.authId);
        m.put("memberName", members.getOrDefault(f.authId, f.authId));
        m.put("dImage", "");
        m.put("area", f.area);
        m.put("fno", l.fno);
        m.put("sno", l.sno);
        m.put("dseq", f.dseq);
        m.put("abst", f.abst);
        m.put("ndx", f.poi);
        m.put("spx", 0);
        m.put("rangeCode", f.range);
        m.put("location", l.name);
        m.put("locX", l.x > 0 ? String.valueOf(l.x) : "");
        m.put("locY", l.y > 0 ? String.valueOf(l.y) : "");
        m.put("locL", 11);
        m.put("fType", l.fType);
        m.put("cStatus", "");
        List<Map<String, Object>> photos = new ArrayList<>();
        for (int id : f.photos) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", id);
            p.put("photo", imageUrl(id));
            p.put("big", imageUrl(id));
            photos.add(p);
        }
        m.put("attachment", !photos.isEmpty());
        m.put("photos", photos);
        List<Map<String, Object>> mapImages = new ArrayList<>();
        for (int id : f.mapImages) {
            Image i = images.get(id);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", id);
            p.put("locX", i.x);
            p.put("locY", i.y);
            p.put("image", imageUrl(id));
            p.put("imageBig", imageUrl(id));
            p.put("caption", i.caption);
            mapImages.add(p);
        }
        m.put("mapImage", mapImages);
        m.put("attachMapYn", !mapImages.isEmpty());
        m.put("attachMapId", f.capture);
        m.put("attachMap", f.capture > 0 ? imageUrl(f.capture) : "");
        m.put("attachMapImage", f.capture > 0 ? imageUrl(f.capture) : "");
        m.put("isLike", me != null && f.likes.contains(me) ? "Y" : "N");
        m.put("likeCount", f.likes.size());
        m.put("replyCount", replyCount(f.id));
        int shares = 0;
        synchronized (HomeApi.shares) {
            for (Map.Entry<String, Integer> e : HomeApi.shares.entrySet()) {
                if (e.getKey().startsWith(f.id + "/")) shares += e.getValue();
            }
        }
        m.put("shareCount", shares);
        m.put("regDate", f.regDate);
        m.put("editDate", f.editDate);
        m.put("delYn", f.deleted ? "Y" : "N");
        m.put("violateYn", "N");
        return m;
    }

    /** One page (cp from 1) of a list: tp, cp (0 when the list is empty), count and list. */
    static <T> Map<String, Object> page(List<T> all, int cp) {
        Map<String, Object> m = StubServer.ok();
        int tp = (all.size() + PAGE - 1) / PAGE;
        cp = all.isEmpty() ? 0 : Math.max(cp, 1);
        m.put("tp", tp);
        m.put("cp", cp);
        m.put("count", all.size());
        m.put("list", cp == 0 ? new ArrayList<T>() : all.subList(Math.min((cp - 1) * PAGE, all.size()), Math.min(cp * PAGE, all.size())));
        return m;
    }

    // ---- endpoints ----

    static synchronized Object areaList(StubServer.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject a : PlannerApi.list("areas")) {
            list.add(PlannerApi.area(a, StartApi.lang(req)));
        }
        Map<String, Object> m = StubServer.ok();
        m.put("areaList", list);
        return m;
    }

    /**
     * FeedPOST (type 1 all posts of the region FNO / sub-area sno, 2 my posts, 3 posts at the places
     * of my journey), or the posts of one place (dseq), area, subject map (abst), POI (poi),
     * sub-area (sno) or region (FNO); order 1 most liked first, else newest first.
     */
    static synchronized Object feedList(StubServer.Req req) {
        String lang = StartApi.lang(req);
        String me = me();
        int flag = 0;
        List<Feed> out = new ArrayList<>();
        if (req.get("type") != null) {
            int type = req.getInt("type", 1);
            int fno = req.getInt("FNO", 0);
            int sno = req.getInt("sno", 0);
            if ((type == 2 || type == 3) && me == null) return loginFirst(req);
            List<Integer> journey = PlannerApi.myJourney();
            for (Feed f : feeds) {
                if (!visible(f, me)) continue;
                Loc l = loc(f, lang);
                if (type == 2 && !f.authId.equals(me)) continue;
                if (type == 3 && !journey.contains(f.dseq)) continue;
                if (type == 1 && ((fno > 0 && l.fno != fno) || (sno > 0 && l.sno != sno))) continue;
                out.add(f);
            }
            if (type == 3) flag = journey.isEmpty() ? 1 : 2;
        } else {
            String[] keys = {"dseq", "area", "abst", "poi", "sno", "FNO"};
            String key = null;
            for (String k : keys) {
                if (key == null && req.get(k) != null) key = k;
            }
            int value = key == null ? 0 : req.getInt(key, 0);
            for (Feed f : feeds) {
                if (!visible(f, me)) continue;
                Loc l = loc(f, lang);
                boolean in = key == null
                        || (key.equals("dseq") && f.dseq == value)
                        || (key.equals("area") && (f.area == value || l.fno == value || l.sno == value))
                        || (key.equals("abst") && f.abst == value)
                        || (key.equals("poi") && f.poi == value)
                        || (key.equals("sno") && l.sno == value)
                        || (key.equals("FNO") && (value == 0 || l.fno == value));
                if (in) out.add(f);
            }
        }
        Comparator<Feed> newest = Comparator.comparing((Feed f) -> f.regDate).thenComparingInt(f -> f.id).reversed();
        if (req.getInt("order", 0) == FAV_ORDER) {
            out.sort(Comparator.comparingInt((Feed f) -> f.likes.size()).reversed().thenComparing(newest));
        } else {
            out.sort(newest);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Feed f : out) list.add(json(f, lang, me));
        Map<String, Object> m = page(list, req.getInt("cp", 1));
        m.put("flag", flag);
        return m;
    }

    static synchronized Object feedDetail(StubServer.Req req) {
        Feed f = feed(req.getInt("id", 0));
        if (f == null) return StubServer.fail(-1, msg(req, "该动态不存在。", "該動態不存在。"));
        Map<String, Object> m = StubServer.ok();
        m.put("feed", json(f, StartApi.lang(req), me()));
        return m;
    }

    /** Likes the post k, or takes the like back (isExist: the like was there before). */
    static synchronized Object feedLike(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        Feed f = feed(req.getInt("k", 0));
        if (f == null || !visible(f, me)) return StubServer.fail(-1, msg(req, "该动态不存在。", "該動態不存在。"));
        boolean existed = f.likes.remove(me);
        if (!existed) f.likes.add(me);
        Map<String, Object> m = StubServer.ok();
        m.put("isExist", existed);
        m.put("likeCount", f.likes.size());
        return m;
    }

    static Map<String, Object> reply(Reply r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("authId", r.authId);
        m.put("memberName", members.getOrDefault(r.authId, r.authId));
        m.put("content", r.valid ? r.content : "");
        m.put("editDate", r.date);
        m.put("valid", r.valid ? "Y" : "N");
        return m;
    }

    static synchronized Object replyList(StubServer.Req req) {
        int fid = req.getInt("id", 0);
        if (feed(fid) == null) return StubServer.fail(-1, msg(req, "该动态不存在。", "該動態不存在。"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reply r : replies) {
            if (r.fid != fid || r.rid != 0) continue;
            Map<String, Object> m = reply(r);
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Reply s : replies) {
                if (s.rid == r.id) subs.add(reply(s));
            }
            m.put("reReplyList", subs);
            list.add(m);
        }
        Map<String, Object> m = StubServer.ok();
        m.put("count", replyCount(fid));
        m.put("replyList", list);
        return m;
    }

    /** A comment on the post fid, or (rid > 0) a reply to the comment rid. */
    static synchronized Object saveReply(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        Feed f = feed(req.getInt("fid", 0));
        if (f == null || f.deleted) return StubServer.fail(-1, msg(req, "该动态不存在。", "該動態不存在。"));
        String content = decode(req.get("content")).trim();
        if (content.isEmpty()) return StubServer.fail(-1, msg(req, "请输入评论内容。", "請輸入留言內容。"));
        int rid = req.getInt("rid", 0);
        if (rid > 0) {
            Reply parent = null;
            for (Reply r : replies) {
                if (r.id == rid && r.fid == f.id) parent = r;
            }
            if (parent == null) return StubServer.fail(-1, msg(req, "该评论不存在。", "該留言不存在。"));
            rid = parent.rid > 0 ? parent.rid : parent.id;
        }
        Reply r = new Reply();
        r.id = nextReply++;
        r.fid = f.id;
        r.rid = rid;
        r.authId = me;
        r.content = content;
        r.date = now();
        replies.add(r);
        return StubServer.ok();
    }

    /** Deletes the member's own comment; one that has replies stays as "deleted" (valid N). */
    static synchronized Object delReply(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        Reply r = null;
        for (Reply x : replies) {
            if (x.id == req.getInt("id", 0)) r = x;
        }
        if (r == null) return StubServer.fail(-1, msg(req, "该评论不存在。", "該留言不存在。"));
        if (!r.authId.equals(me)) return StubServer.fail(-1, msg(req, "只能删除自己的评论。", "只能刪除自己的留言。"));
        boolean answered = false;
        for (Reply s : replies) {
            answered |= s.rid == r.id && s.valid;
        }
        if (answered) {
            r.valid = false;
        } else {
            replies.remove(r);
        }
        return StubServer.ok();
    }

    /** Stores the multipart part "img" (a map photo needs its position x, y) and returns its id. */
    static synchronized Object upload(StubServer.Req req, boolean map) {
        String me = me();
        if (me == null) return loginFirst(req);
        byte[] bytes = req.files.get("img");
        if (bytes == null || bytes.length == 0) return StubServer.fail(-1, msg(req, "没有图片。", "沒有圖片。"));
        Image i = new Image();
        if (map) {
            i.x = real(req.get("x"));
            i.y = real(req.get("y"));
            if (i.x <= 0 || i.y <= 0) return StubServer.fail(-1, msg(req, "照片没有位置信息。", "照片沒有位置資訊。"));
        }
        if (nextImage >= 101 + MAX_IMAGES) return StubServer.fail(-1, msg(req, "图片太多了。", "圖片太多了。"));
        i.id = nextImage++;
        i.authId = me;
        i.bytes = bytes;
        images.put(i.id, i);
        Map<String, Object> m = StubServer.ok();
        m.put("id", i.id);
        m.put("image", imageUrl(i.id));
        return m;
    }

    static Map<String, Object> poi(Place c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dseq", c.dseq);
        m.put("cnName", c.name);
        m.put("tel", c.tel);
        m.put("locX", String.valueOf(c.x));
        m.put("locY", String.valueOf(c.y));
        m.put("locL", 11);
        m.put("addressCN", c.addr);
        m.put("cnAddr", c.addr);
        m.put("fType", "UN");
        return m;
    }

    static int checkInCount(int dseq, String me) {
        int n = 0;
        for (Feed f : feeds) {
            if (f.dseq == dseq && visible(f, me)) n++;
        }
        return n;
    }

    /**
     * With a keyword: places (and sub-areas) whose name has it, paged; without x, y only those with
     * posts (feed search), with x, y nearest first. Without a keyword (FeedCheckInPost): the places
     * within NEARBY of x, y, nearest first.
     */
    static synchronized Object searchCheckIn(StubServer.Req req) {
        String lang = StartApi.lang(req);
        String me = me();
        double x = real(req.get("x"));
        double y = real(req.get("y"));
        boolean near = x > 0 && y > 0;
        String keyword = req.get("keyword") == null ? null : decode(req.get("keyword")).trim().toLowerCase(Locale.ROOT);
        if (keyword == null && !near) return StubServer.fail(-1, msg(req, "无法确定您的位置。", "無法確定您的位置。"));
        if (keyword != null && keyword.isEmpty()) return StubServer.fail(-1, msg(req, "请输入关键词。", "請輸入關鍵字。"));

        List<Map<String, Object>> found = new ArrayList<>();
        List<Double> dist = new ArrayList<>();
        for (JsonObject p : PlannerApi.places()) {
            int count = checkInCount(p.get("dseq").getAsInt(), me);
            if (keyword != null && (!names(p.getAsJsonObject("name")).contains(keyword) || (!near && count == 0))) continue;
            double d = near ? PlannerApi.dist(p, x, y) : -count;
            if (keyword == null && d > NEARBY) continue;
            Map<String, Object> m = PlannerApi.poi(p, lang);
            m.put("checkInCount", count);
            found.add(m);
            dist.add(d);
        }
        for (Place c : checkIns.values()) {
            double d = near ? Math.hypot(c.x - x, c.y - y) : -checkInCount(c.dseq, me);
            if (keyword != null && !c.name.toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if ((keyword == null && d > NEARBY) || (keyword != null && !near && d == 0)) continue;
            Map<String, Object> m = poi(c);
            m.put("checkInCount", checkInCount(c.dseq, me));
            found.add(m);
            dist.add(d);
        }
        if (keyword != null && !near) {
            for (JsonObject s : PlannerApi.list("subAreas")) {
                if (!names(s.getAsJsonObject("name")).contains(keyword)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                int sno = s.get("sno").getAsInt();
                m.put("area", sno);
                m.put("sno", sno);
                m.put("cnName", StartApi.text(s.getAsJsonObject("name"), lang));
                m.put("locX", String.valueOf(s.get("x").getAsDouble()));
                m.put("locY", String.valueOf(s.get("y").getAsDouble()));
                m.put("locL", s.get("l").getAsInt());
                int count = 0;
                for (Feed f : feeds) {
                    if (visible(f, me) && loc(f, lang).sno == sno) count++;
                }
                m.put("checkInCount", count);
                found.add(0, m);
                dist.add(0, Double.NEGATIVE_INFINITY);
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) order.add(i);
        order.sort(Comparator.comparingDouble(dist::get));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i : order) list.add(found.get(i));
        if (keyword == null) {
            Map<String, Object> m = StubServer.ok();
            m.put("list", list.subList(0, Math.min(20, list.size())));
            return m;
        }
        return page(list, req.getInt("cp", 1));
    }

    /** The names of a {cn, tw, kr, en} object, lower case. */
    static String names(JsonObject name) {
        StringBuilder all = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : name.entrySet()) {
            all.append(e.getValue().getAsString().toLowerCase(Locale.ROOT)).append('\n');
        }
        return all.toString();
    }

    /** Makes a check-in place (or gives back the one of that name within 100 m). */
    static synchronized Object makeCheckIn(StubServer.Req req) {
        if (me() == null) return loginFirst(req);
        String name = decode(req.get("cnName")).trim();
        double x = real(req.get("x"));
        double y = real(req.get("y"));
        if (name.isEmpty()) return StubServer.fail(-1, msg(req, "请输入地点名称。", "請輸入地點名稱。"));
        if (x <= 0 || y <= 0) return StubServer.fail(-1, msg(req, "位置无效。", "位置無效。"));
        Place c = null;
        for (Place p : checkIns.values()) {
            if (p.name.equals(name) && Math.hypot(p.x - x, p.y - y) < 100) c = p;
        }
        if (c == null) {
            c = new Place();
            c.dseq = nextDseq++;
            c.name = name;
            c.tel = req.get("cnTel", "");
            c.x = x;
            c.y = y;
            c.addr = decode(req.get("uAddr")).trim();
            checkIns.put(c.dseq, c);
        }
        Map<String, Object> m = StubServer.ok();
        m.putAll(poi(c));
        return m;
    }

    /** The address at x, y: that of a place within 300 m, else region and sub-area. */
    static synchronized Object getAddrFromXY(StubServer.Req req) {
        String lang = StartApi.lang(req);
        double x = real(req.get("x"));
        double y = real(req.get("y"));
        JsonObject s = x > 0 && y > 0 ? PlannerApi.nearest(x, y) : null;
        if (s == null) return StubServer.fail(-1, msg(req, "找不到该位置的地址。", "找不到該位置的地址。"));
        JsonObject best = null;
        for (JsonObject p : PlannerApi.places()) {
            if (p.has("addr") && PlannerApi.dist(p, x, y) < 300 && (best == null || PlannerApi.dist(p, x, y) < PlannerApi.dist(best, x, y))) best = p;
        }
        JsonObject a = PlannerApi.find("areas", "fno", s.get("fno").getAsInt());
        Map<String, Object> m = StubServer.ok();
        m.put("cnAddr", best != null ? StartApi.text(best.getAsJsonObject("addr"), lang)
                : StartApi.text(a.getAsJsonObject("name"), lang) + " " + StartApi.text(s.getAsJsonObject("name"), lang));
        return m;
    }

    /**
     * The check-ins inside the screen x1, y1, x2, y2 as markers: one per region at levels up to 3,
     * one per sub-area up to 9, one per place above; count is the number of check-ins.
     */
    static synchronized Object mapCheckIn(StubServer.Req req) {
        String lang = StartApi.lang(req);
        String me = me();
        int lv = req.getInt("lv", 0);
        Map<String, Map<String, Object>> markers = new LinkedHashMap<>();
        int count = 0;
        List<Feed> sorted = new ArrayList<>(feeds);
        sorted.sort(Comparator.comparing((Feed f) -> f.regDate).reversed());
        for (Feed f : sorted) {
            Loc l = loc(f, lang);
            if (!visible(f, me) || f.deleted || l.x <= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("x", l.x);
            o.addProperty("y", l.y);
            if (!StartApi.inBox(o, req)) continue;
            String key;
            JsonObject group = null;
            if (lv <= 3) {
                key = "f" + l.fno;
                group = PlannerApi.find("areas", "fno", l.fno);
            } else if (lv <= 9) {
                key = "s" + l.sno;
                group = PlannerApi.find("subAreas", "sno", l.sno);
            } else {
                key = f.dseq > 0 ? "d" + f.dseq : "a" + f.area;
            }
            if (lv <= 9 && group == null) continue;
            count++;
            Map<String, Object> m = markers.get(key);
            if (m == null) {
                m = new LinkedHashMap<>();
                m.put("fno", l.fno);
                m.put("sno", l.sno);
                m.put("feedId", f.id);
                m.put("dseq", lv > 9 ? f.dseq : 0);
                m.put("abstId", lv > 9 ? f.abst : 0);
                m.put("locX", group != null ? group.get("x").getAsDouble() : l.x);
                m.put("locY", group != null ? group.get("y").getAsDouble() : l.y);
                m.put("image", StartApi.url("img/feed/none.png"));
                m.put("count", 0);
                m.put("cnName", group != null ? StartApi.text(group.getAsJsonObject("name"), lang) : l.name);
                m.put("fType", lv > 9 ? l.fType : "");
                m.put("cStatus", "");
                markers.put(key, m);
            }
            m.put("count", (Integer) m.get("count") + 1);
            List<Integer> pics = f.photos.isEmpty() ? f.mapImages : f.photos;
            if (!pics.isEmpty() && m.get("image").toString().endsWith("none.png")) {
                m.put("image", imageUrl(pics.get(0)));
            }
        }
        Map<String, Object> m = StubServer.ok();
        m.put("count", count);
        m.put("list", new ArrayList<>(markers.values()));
        return m;
    }

    /** Writes a post (or, with fId, edits the member's own). */
    static synchronized Object saveFeed(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        String content = decode(req.get("content")).trim();
        List<Integer> photos = ids(req.get("image"));
        List<Integer> mapIds = new ArrayList<>();
        Map<Integer, String> captions = new LinkedHashMap<>();
        String mapJson = decode(req.get("mapImage")).trim();
        if (!mapJson.isEmpty()) {
            JsonElement list = new JsonParser().parse(mapJson).getAsJsonObject().get("list");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    int id = e.getAsJsonObject().get("id").getAsInt();
                    mapIds.add(id);
                    JsonElement c = e.getAsJsonObject().get("caption");
                    captions.put(id, c == null || c.isJsonNull() ? "" : c.getAsString());
                }
            }
        }
        if (content.isEmpty() && photos.isEmpty() && mapIds.isEmpty()) {
            return StubServer.fail(-1, msg(req, "请输入内容或添加照片。", "請輸入內容或加入照片。"));
        }
        int fId = req.getInt("fId", 0);
        Feed f = fId > 0 ? feed(fId) : new Feed();
        if (f == null) return StubServer.fail(-1, msg(req, "该动态不存在。", "該動態不存在。"));
        if (fId > 0 && !f.authId.equals(me)) return StubServer.fail(-1, msg(req, "只能修改自己的动态。", "只能修改自己的動態。"));
        List<Integer> all = new ArrayList<>(photos);
        all.addAll(mapIds);
        for (int id : all) {
            Image i = images.get(id);
            if (i == null || !me.equals(i.authId) || (i.feedId != 0 && i.feedId != fId)) {
                return StubServer.fail(-1, msg(req, "图片不存在，请重新上传。", "圖片不存在，請重新上傳。"));
            }
        }
        if (fId == 0) {
            f.id = nextFeed++;
            f.authId = me;
            f.regDate = now();
            feeds.add(f);
        }
        for (int id : f.photos) {
            if (!all.contains(id)) images.remove(id);
        }
        for (int id : f.mapImages) {
            if (!all.contains(id)) images.remove(id);
        }
        f.content = content;
        f.dseq = num(req.get("dseq", ""));
        f.poi = num(req.get("poi", ""));
        f.abst = num(req.get("abst", ""));
        f.area = num(req.get("area", ""));
        f.range = "2".equals(req.get("range")) ? 2 : 1;
        f.photos = photos;
        f.mapImages = mapIds;
        for (int id : all) {
            images.get(id).feedId = f.id;
        }
        for (Map.Entry<Integer, String> e : captions.entrySet()) {
            images.get(e.getKey()).caption = e.getValue();
        }
        int capture = req.getInt("mapCapture", 0);
        if (mapIds.isEmpty()) {
            f.capture = 0;
        } else if (images.containsKey(capture)) {
            f.capture = capture;
            images.get(capture).feedId = f.id;
        }
        f.editDate = now();
        return StubServer.ok();
    }

    /** Deletes uploads of an abandoned draft (ids not attached to a post). */
    static synchronized Object delImage(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        List<Integer> all = ids(req.get("delImage"));
        all.addAll(ids(req.get("delMapImage")));
        for (int id : all) {
            Image i = images.get(id);
            if (i != null && i.feedId == 0 && me.equals(i.authId)) images.remove(id);
        }
        return StubServer.ok();
    }

    /** Sets who may see the member's own post: r 1 everyone, 2 only the author. */
    static synchronized Object editFeedRange(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        Feed f = feed(req.getInt("id", 0));
        if (f == null) return StubServer.fail(-1, msg(req, "该动态不存在。", "該動態不存在。"));
        if (!f.authId.equals(me)) return StubServer.fail(-1, msg(req, "只能修改自己的动态。", "只能修改自己的動態。"));
        int r = req.getInt("r", 0);
        if (r != 1 && r != 2) return StubServer.fail(-1, msg(req, "公开范围无效。", "公開範圍無效。"));
        f.range = r;
        Map<String, Object> m = StubServer.ok();
        m.put("feed", json(f, StartApi.lang(req), me));
        return m;
    }

    /** Deletes the member's own post; one with comments stays, marked deleted. */
    static synchronized Object delFeed(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        Feed f = feed(req.getInt("id", 0));
        if (f == null) return StubServer.fail(-1, msg(req, "该动态不存在。", "該動態不存在。"));
        if (!f.authId.equals(me)) return StubServer.fail(-1, msg(req, "只能删除自己的动态。", "只能刪除自己的動態。"));
        if (replyCount(f.id) > 0) {
            f.deleted = true;
        } else {
            feeds.remove(f);
            for (int id : f.photos) images.remove(id);
            for (int id : f.mapImages) images.remove(id);
        }
        return StubServer.ok();
    }

    static synchronized Object sendReport(StubServer.Req req) {
        String me = me();
        if (me == null) return loginFirst(req);
        Feed f = feed(num(req.get("fid", "")));
        String content = decode(req.get("content")).trim();
        if (f == null) return StubServer.fail(-1, "该动态不存在。");
        if (content.isEmpty()) return StubServer.fail(-1, "请输入举报内容。");
        reports.add(f.id + "/" + me + ": " + content);
        return StubServer.ok();
    }
}
