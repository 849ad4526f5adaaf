// Stand-in backend of the route search: subway, taxi and walking routes computed over data/road.json, the nearest node, and the member's saved journey places.
package com.talterel.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coordinates are KATECH metres (x east, y north), so distances are plain geometry. Subway: a
 * shortest-time search over the lines of road.json, with walks of up to {@link #MAX_ACCESS} m to
 * and from stations. Taxi and walk: an L-shaped street path through the corner (x2, y1).
 */
public class RoadApi {

    static final double WALK_M_PER_MIN = 67;       // 4 km/h
    static final double TRAIN_M_PER_MIN = 550;     // 33 km/h
    static final double TAXI_M_PER_MIN = 350;      // 21 km/h in town
    static final double STOP_MIN = 0.5;            // dwell at each station
    static final double WAIT_MIN = 3;              // for the first train
    static final double TRANSFER_MIN = 4;          // walk and wait at a change of line
    static final double MAX_ACCESS = 1500;         // longest walk to or from a station
    static final double MAX_WALK = 8000;           // longest walking route
    static final double NODE_RADIUS = 300;         // mapGetNode looks this far
    static final int PAGE_SIZE = 10;

    static class Line {
        String name, color;
        List<Station> stations = new ArrayList<>();
    }

    static class Station {
        String sid, name;
        double x, y;
        Line line;
        int index;
    }

    private static List<Line> lines;
    private static List<Map<String, Object>> nodes;

    public static void register() {
        StubServer.route("jsp/api/routeSubway.jsp", RoadApi::subway);
        StubServer.route("jsp/api/routeTaxi.jsp", req -> street(req, true));
        StubServer.route("jsp/api/routeWalk.jsp", req -> street(req, false));
        StubServer.route("jsp/api/mapGetNode.jsp", RoadApi::node);
        StubServer.route("jsp/api/myJourneyList.jsp", RoadApi::journeyList);
    }

    private static synchronized List<Line> lines() {
        if (lines == null) {
            JsonObject root = StubServer.data("road.json").getAsJsonObject();
            lines = new ArrayList<>();
            for (JsonElement le : root.getAsJsonArray("lines")) {
                JsonObject lo = le.getAsJsonObject();
                Line line = new Line();
                line.name = lo.get("name").getAsString();
                line.color = lo.get("color").getAsString();
                for (JsonElement se : lo.getAsJsonArray("stations")) {
                    JsonObject so = se.getAsJsonObject();
                    Station s = new Station();
                    s.sid = so.get("sid").getAsString();
                    s.name = so.get("name").getAsString();
                    s.x = so.get("x").getAsDouble();
                    s.y = so.get("y").getAsDouble();
                    s.line = line;
                    s.index = line.stations.size();
                    line.stations.add(s);
                }
                lines.add(line);
            }
            nodes = new ArrayList<>();
            for (JsonElement ne : root.getAsJsonArray("nodes")) {
                nodes.add(node(ne.getAsJsonObject().get("name").getAsString(),
                        ne.getAsJsonObject().get("x").getAsDouble(), ne.getAsJsonObject().get("y").getAsDouble()));
            }
            for (Line line : lines) {
                for (Station s : line.stations) {
                    nodes.add(node(station(s.name), s.x, s.y));
                }
            }
        }
        return lines;
    }

    private static Map<String, Object> node(String name, double x, double y) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("x", x);
        m.put("y", y);
        return m;
    }

    /** The four coordinates of a route request, or null when one is missing or not a position. */
    private static double[] points(StubServer.Req req) {
        double[] p = new double[4];
        String[] names = {"x1", "y1", "x2", "y2"};
        for (int i = 0; i < 4; i++) {
            try {
                p[i] = Double.parseDouble(req.get(names[i], ""));
            } catch (NumberFormatException e) {
                return null;
            }
            if (!(p[i] > 0 && p[i] < 2000000)) {
                return null;
            }
        }
        return p;
    }

    // ---- subway ----

    static Object subway(StubServer.Req req) {
        double[] p = points(req);
        if (p == null) {
            return StubServer.fail(-4122, "出发地或目的地没有位置信息");
        }
        List<Line> all = lines();
        List<Station> stations = new ArrayList<>();
        for (Line line : all) {
            stations.addAll(line.stations);
        }
        // Shortest time: node i is station i, source and target are the two points.
        int n = stations.size(), src = n, dst = n + 1;
        double[] time = new double[n + 2];
        int[] prev = new int[n + 2];
        boolean[] done = new boolean[n + 2];
        Arrays.fill(time, Double.MAX_VALUE);
        Arrays.fill(prev, -1);
        time[src] = 0;
        while (true) {
            int u = -1;
            for (int i = 0; i < n + 2; i++) {
                if (!done[i] && time[i] < Double.MAX_VALUE && (u < 0 || time[i] < time[u])) u = i;
            }
            if (u < 0 || u == dst) break;
            done[u] = true;
            if (u == src) {
                for (int i = 0; i < n; i++) {
                    double w = walk(p[0], p[1], stations.get(i).x, stations.get(i).y);
                    if (w <= MAX_ACCESS) relax(time, prev, u, i, w / WALK_M_PER_MIN + WAIT_MIN);
                }
                continue;
            }
            Station s = stations.get(u);
            double w = walk(s.x, s.y, p[2], p[3]);
            // Leaving the network right where it was entered is no subway route.
            if (w <= MAX_ACCESS && prev[u] != src) relax(time, prev, u, dst, w / WALK_M_PER_MIN);
            for (int i = 0; i < n; i++) {
                Station t = stations.get(i);
                if (t.line == s.line && Math.abs(t.index - s.index) == 1) {
                    relax(time, prev, u, i, dist(s.x, s.y, t.x, t.y) / TRAIN_M_PER_MIN + STOP_MIN);
                } else if (t.line != s.line && t.name.equals(s.name)) {
                    relax(time, prev, u, i, TRANSFER_MIN);
                }
            }
        }
        if (prev[dst] < 0) {
            return StubServer.fail(-4123, "步行范围内没有地铁站");
        }
        List<Station> path = new ArrayList<>();
        for (int v = prev[dst]; v != src; v = prev[v]) {
            path.add(0, stations.get(v));
        }
        // Rides: runs of stations on one line; a change of line between two runs is a transfer.
        List<List<Station>> rides = new ArrayList<>();
        for (Station s : path) {
            if (rides.isEmpty() || rides.get(rides.size() - 1).get(0).line != s.line) {
                rides.add(new ArrayList<>());
            }
            rides.get(rides.size() - 1).add(s);
        }
        rides.removeIf(r -> r.size() < 2);
        if (rides.isEmpty()) {
            return StubServer.fail(-4123, "这两个地点之间没有地铁路线");
        }

        String n1 = req.get("n1", ""), n2 = req.get("n2", "");
        Station first = rides.get(0).get(0);
        List<Station> lastRide = rides.get(rides.size() - 1);
        Station end = lastRide.get(lastRide.size() - 1);
        double walkIn = walk(p[0], p[1], first.x, first.y), walkOut = walk(end.x, end.y, p[2], p[3]);

        List<Map<String, Object>> moves = new ArrayList<>();
        List<List<Integer>> points = new ArrayList<>();
        List<String> transits = new ArrayList<>();
        points.add(xy(p[0], p[1]));
        moves.add(move("Start", "", n1, walkText(walkIn) + "到" + station(first.name), "", "", p[0], p[1], false));
        double rideDist = 0;
        int stops = 0;
        for (int r = 0; r < rides.size(); r++) {
            List<Station> ride = rides.get(r);
            Station board = ride.get(0), alight = ride.get(ride.size() - 1);
            Line line = board.line;
            String toward = line.stations.get(alight.index > board.index ? line.stations.size() - 1 : 0).name;
            double legDist = 0;
            for (int i = 1; i < ride.size(); i++) {
                legDist += dist(ride.get(i - 1).x, ride.get(i - 1).y, ride.get(i).x, ride.get(i).y);
            }
            int legStops = ride.size() - 1;
            double legMin = legDist / TRAIN_M_PER_MIN + legStops * STOP_MIN;
            rideDist += legDist;
            stops += legStops;
            transits.add(line.name);
            for (int i = 0; i < ride.size(); i++) {
                Station s = ride.get(i);
                points.add(xy(s.x, s.y));
                if (i == 0) {
                    moves.add(move("Subway", s.sid, s.name + " (" + line.name + ")",
                            "往" + toward + "方向 · " + legStops + "站 · " + minText(legMin),
                            "(" + toward + "方向/" + legStops + "站)", line.color, s.x, s.y, false));
                } else if (i < ride.size() - 1) {
                    moves.add(move("Subway", s.sid, s.name, "", "", line.color, s.x, s.y, false));
                } else {
                    String info = r < rides.size() - 1
                            ? "换乘" + rides.get(r + 1).get(0).line.name + "(" + minText(TRANSFER_MIN) + ")"
                            : walkText(walkOut) + "到目的地";
                    moves.add(move("Subway", s.sid, s.name, info, "", line.color, s.x, s.y, true));
                }
            }
        }
        moves.add(move("Dest", "", n2, "", "", "", p[2], p[3], false));
        points.add(xy(p[2], p[3]));

        int transfers = rides.size() - 1;
        int card = subwayFare(rideDist);
        Map<String, Object> m = StubServer.ok();
        m.put("sName", n1);
        m.put("eName", n2);
        m.put("moves", moves);
        m.put("pointCount", points.size());
        m.put("points", points);
        m.put("transits", transits);
        m.put("stationCountDesc", stops + "站");
        m.put("timeDesc", minText(time[dst]));
        m.put("totalPayDesc", won(card));
        m.put("totalCardPayDesc", "交通卡 " + won(card));
        m.put("totalCashPayDesc", "现金 " + won(card + 100));
        m.put("transCountDesc", transfers == 0 ? "无需换乘" : "换乘" + transfers + "次");
        m.put("distanceDesc", distText(walkIn + rideDist + walkOut));
        return m;
    }

    private static void relax(double[] time, int[] prev, int from, int to, double cost) {
        if (time[from] + cost < time[to]) {
            time[to] = time[from] + cost;
            prev[to] = from;
        }
    }

    /** Seoul card fare: 1,400 won up to 10 km, 100 won more for each 5 km to 50 km, then each 8 km. */
    static int subwayFare(double metres) {
        double km = metres / 1000;
        int fare = 1400;
        if (km > 10) fare += 100 * (int) Math.ceil((Math.min(km, 50) - 10) / 5);
        if (km > 50) fare += 100 * (int) Math.ceil((km - 50) / 8);
        return fare;
    }

    // ---- taxi and walk ----

    static Object street(StubServer.Req req, boolean taxi) {
        double[] p = points(req);
        if (p == null) {
            return StubServer.fail(taxi ? -4222 : -4322, "出发地或目的地没有位置信息");
        }
        double d = walk(p[0], p[1], p[2], p[3]);
        if (!taxi && d > MAX_WALK) {
            return StubServer.fail(-4323, "步行距离" + distText(d) + ",太远了");
        }
        String n1 = req.get("n1", ""), n2 = req.get("n2", "");
        double minutes = taxi ? d / TAXI_M_PER_MIN + 2 : d / WALK_M_PER_MIN;
        double leg1 = Math.abs(p[2] - p[0]), leg2 = Math.abs(p[3] - p[1]);
        String how = taxi ? "行驶" : "步行";

        List<Map<String, Object>> moves = new ArrayList<>();
        List<double[]> corners = new ArrayList<>();
        corners.add(new double[]{p[0], p[1]});
        if (leg1 >= 1 && leg2 >= 1) {
            corners.add(new double[]{p[2], p[1]});
            moves.add(move("Start", "", n1, how + distText(leg1), "", "", p[0], p[1], false));
            // x east, y north: a positive cross product of the two headings is a left turn.
            double cross = (p[2] - p[0]) * (p[3] - p[1]);
            moves.add(move("Turn", "", cross > 0 ? "左转" : "右转", how + distText(leg2), "", "",
                    p[2], p[1], false));
        } else {
            moves.add(move("Start", "", n1, how + distText(d), "", "", p[0], p[1], false));
        }
        corners.add(new double[]{p[2], p[3]});
        moves.add(move("Dest", "", n2, "", "", "", p[2], p[3], false));

        Map<String, Object> m = StubServer.ok();
        m.put("sName", n1);
        m.put("eName", n2);
        m.put("moves", moves);
        m.put("timeDesc", minText(minutes));
        m.put("distanceDesc", distText(d));
        if (taxi) {
            List<List<Integer>> points = new ArrayList<>();
            for (double[] c : corners) points.add(xy(c[0], c[1]));
            m.put("pointCount", points.size());
            m.put("points", points);
            m.put("taxiPriceDesc", "约" + won(taxiFare(d)));
        } else {
            // One link per street: start to corner, corner to destination.
            List<Map<String, Object>> links = new ArrayList<>();
            for (int i = 1; i < corners.size(); i++) {
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("point_count", 2);
                link.put("points", Arrays.asList(
                        Arrays.asList((float) corners.get(i - 1)[0], (float) corners.get(i - 1)[1]),
                        Arrays.asList((float) corners.get(i)[0], (float) corners.get(i)[1])));
                links.add(link);
            }
            m.put("linkItems", links);
        }
        return m;
    }

    /** Seoul taxi: 4,800 won for the first 1.6 km, then 100 won for each 131 m. */
    static int taxiFare(double metres) {
        // Only distance sets the fare here, as an estimate; a Seoul taxi meter also charges 100
        // won for each stretch of slow or stopped time and adds a late-night surcharge, which this
        // never does.
        return 4800 + 100 * (int) Math.ceil(Math.max(0, metres - 1600) / 131);
    }

    // ---- nearest node ----

    static Object node(StubServer.Req req) {
        double x, y;
        try {
            x = Double.parseDouble(req.get("cx", ""));
            y = Double.parseDouble(req.get("cy", ""));
        } catch (NumberFormatException e) {
            return StubServer.fail(-1, "位置信息有误");
        }
        lines();
        Map<String, Object> best = null;
        double bestDist = NODE_RADIUS;
        for (Map<String, Object> nd : nodes) {
            double d = dist(x, y, (Double) nd.get("x"), (Double) nd.get("y"));
            if (d <= bestDist) {
                bestDist = d;
                best = nd;
            }
        }
        Map<String, Object> m = StubServer.ok();
        // No node near: an unnamed point where the user stands.
        m.put("name", best == null ? "" : best.get("name"));
        m.put("cx", best == null ? Math.round(x) : best.get("x"));
        m.put("cy", best == null ? Math.round(y) : best.get("y"));
        return m;
    }

    // ---- saved journey places ----

    static Object journeyList(StubServer.Req req) {
        if (StubServer.user == null) {
            return StubServer.fail(-9015, "请重新登录");
        }
        List<Map<String, Object>> saved = savedPlaces(req.get("lang", ""));
        int tp = Math.max(1, (saved.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int cp = req.getInt("cp", 1);
        if (cp < 1 || cp > tp) {
            return StubServer.fail(-1, "没有第" + req.get("cp") + "页");
        }
        Map<String, Object> m = StubServer.ok();
        m.put("cp", cp);
        m.put("tp", tp);
        m.put("list", saved.subList((cp - 1) * PAGE_SIZE, Math.min(saved.size(), cp * PAGE_SIZE)));
        return m;
    }

    /** The places of data/places.json whose dseq is in the logged-in member's "myJourney" list, in its order. */
    static List<Map<String, Object>> savedPlaces(String lang) {
        String key = "TW".equals(lang) || "HK".equals(lang) ? "tw" : "cn";
        Map<Integer, JsonObject> places = new HashMap<>();
        for (JsonElement e : StubServer.data("places.json").getAsJsonObject().getAsJsonArray("places")) {
            places.put(e.getAsJsonObject().get("dseq").getAsInt(), e.getAsJsonObject());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        Object saved = StubServer.user.get("myJourney");
        for (Object id : saved instanceof List ? (List<?>) saved : new ArrayList<>()) {
            JsonObject p = places.get(((Number) id).intValue());
            if (p == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            // The district of the address, e.g. 中区 of 首尔特别市中区明洞街74.
            String addr = p.getAsJsonObject("addr").get(key).getAsString();
            m.put("area", addr.replaceFirst("^.*?[市道](.+?[区郡]).*$", "$1"));
            m.put("dseq", p.get("dseq").getAsInt());
            m.put("krName", p.getAsJsonObject("name").get("kr").getAsString());
            m.put("cnName", p.getAsJsonObject("name").get(key).getAsString());
            m.put("couponCount", p.get("couponCount").getAsInt());
            m.put("locX", p.get("x").getAsString());
            m.put("locY", p.get("y").getAsString());
            m.put("likeCount", p.get("likeCount").getAsInt());
            m.put("feedCount", p.get("feedCount").getAsInt());
            list.add(m);
        }
        return list;
    }

    // ---- geometry and text ----

    static double dist(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /** Street distance: along x, then along y. */
    static double walk(double x1, double y1, double x2, double y2) {
        return Math.abs(x2 - x1) + Math.abs(y2 - y1);
    }

    private static List<Integer> xy(double x, double y) {
        return Arrays.asList((int) Math.round(x), (int) Math.round(y));
    }

    private static Map<String, Object> move(String tag, String sid, String title, String info, String brief,
                                            String color, double x, double y, boolean last) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tag", tag);
        m.put("sid", sid);
        m.put("title", title);
        m.put("info", info);
        m.put("brief", brief);
        m.put("lineColor", color);
        m.put("x", String.valueOf(Math.round(x)));
        m.put("y", String.valueOf(Math.round(y)));
        m.put("last", last);
        return m;
    }

    static String distText(double metres) {
        return metres < 1000 ? Math.round(metres) + "米" : String.format("%.1f公里", metres / 1000);
    }

    static String walkText(double metres) {
        return "步行" + distText(metres) + "(" + minText(metres / WALK_M_PER_MIN) + ")";
    }

    static String station(String name) {
        return name.endsWith("站") ? name : name + "站";
    }

    static String minText(double minutes) {
        int min = (int) Math.max(1, Math.ceil(minutes - 1e-9));
        return min < 60 ? min + "分钟" : min / 60 + "小时" + min % 60 + "分钟";
    }

    static String won(int won) {
        return String.format("%,d韩元", won);
    }
}
