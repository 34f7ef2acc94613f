// Stand-in for the app's own server: the place endpoints (scan check, check-in and its wall,
// territories and their posts, the map points), the 3-D model generator, the AI text, translation
// and chat services, and membership orders. The image check compares a 64-bit average hash of the
// photo with the hashes of the marked places (and the distance of the places); translation and
// chat have no language engine behind them: a translation marks each line with the target
// language, a chat answer repeats what it was asked. A membership order stays unpaid.
package stub.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class PlaceApi {
    /** Hashes this close (bits of 64) are the same place. */
    static final int SAME_PLACE_BITS = 10;
    /** A match farther away than this (metres) is not credible. */
    static final double CREDIBLE_METRES = 1000;

    private PlaceApi() {
    }

    static void register(AppServer s) {
        Store st = s.store;

        // ---- scan check and its result page ----
        s.route("POST", "operator/check", true, c -> {
            byte[] photo = part(c.raw, "orginFile");
            if (photo == null || photo.length == 0) {
                throw new AppServer.ApiError(1000, "请上传图片");
            }
            String latLon = c.q("latLon", "");
            String hash = averageHash(photo);
            Store.Scan scan = st.addScan(c.user.id, latLon, hash, photo);
            Store.Territory match = closest(st, hash);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("convertKey", hash);
            m.put("fileLinKey", scan.fileLinkKey);
            m.put("hit", match == null ? 0 : 1);
            m.put("credible", match != null && metres(latLon, match.latLon) <= CREDIBLE_METRES);
            List<String> keys = new ArrayList<>();
            boolean checkedIn = false;
            if (match != null) {
                scan.territoryId = match.id;
                for (String id : match.themeIds) {
                    if (st.themes.containsKey(id)) {
                        keys.add(id);
                    }
                }
                for (Store.CheckIn ci : st.checkIns.values()) {
                    checkedIn |= ci.userId.equals(c.user.id) && match.id.equals(ci.territoryId);
                }
            }
            m.put("themeCount", keys.size());
            m.put("themeKeys", keys);
            m.put("isCheckIn", checkedIn ? 1 : 0);
            m.put("existenceOfTerritory", match == null || match.cover.isEmpty() ? 0 : 1);
            return m;
        });
        s.route("POST", "operator/check/list", true, c -> {
            List<Object> rows = new ArrayList<>();
            if (c.body.has("themeKeys") && c.body.get("themeKeys").isJsonArray()) {
                c.body.getAsJsonArray("themeKeys").forEach(e -> {
                    Store.Theme t = st.themes.get(e.getAsString());
                    if (t != null) {
                        rows.add(s.themeItem(t));
                    }
                });
            }
            return AppServer.page(rows, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
        s.route("GET", "operator/theme/suggestion", true, c -> {
            String latLon = c.q("latLon", "");
            List<Store.Theme> near = new ArrayList<>();
            for (Store.Theme t : st.themesNewestFirst()) {
                if (!t.latLon.isEmpty()) {
                    near.add(t);
                }
            }
            near.sort((a, b) -> Double.compare(metres(latLon, a.latLon), metres(latLon, b.latLon)));
            List<Object> rows = new ArrayList<>();
            for (Store.Theme t : near) {
                Map<String, Object> row = s.themeItem(t);
                row.put("distance", String.format("%.0fm", metres(latLon, t.latLon)));
                rows.add(row);
            }
            return AppServer.page(rows, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
        // The bullet comments over a scan: the messages of the check-ins at the same place.
        s.route("GET", "operator/check/in/scrolling", true, c -> {
            Store.Scan scan = st.scans.get(c.q("fileLinkKey", ""));
            List<Object> rows = new ArrayList<>();
            if (scan != null) {
                long maxId = Long.parseLong(c.q("maxId", String.valueOf(Long.MAX_VALUE)));
                for (Store.CheckIn ci : samePlace(st, scan.territoryId, scan.convertKey)) {
                    if (Long.parseLong(ci.id) < maxId && !ci.message.isEmpty()) {
                        Store.User u = st.users.get(ci.userId);
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", ci.id);
                        row.put("content", ci.message);
                        row.put("body", ci.message);
                        row.put("avatar", u == null ? "" : u.avatarUrl);
                        row.put("distance", "");
                        row.put("fileType", 0);
                        rows.add(row);
                    }
                }
            }
            Map<String, Object> page = AppServer.page(rows, 1, c.qInt("pageSize", 10));
            return page;
        });

        // ---- check-in and its wall ----
        s.route("POST", "operator/check/in", true, c -> {
            Store.Scan scan = st.scans.get(nz(c.b("fileLinkKey")));
            if (scan == null || !scan.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "请先扫描");
            }
            Store.CheckIn ci = st.addCheckIn(c.user.id, scan.fileLinkKey, scan.convertKey, nz(c.b("latLon")));
            ci.territoryId = scan.territoryId;
            ci.cover = nz(c.b("cover"));
            ci.message = nz(c.b("message"));
            ci.city = nz(c.b("city"));
            ci.landmark = nz(c.b("landmark"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("checkInId", ci.id);
            return m;
        });
        s.route("GET", "operator/check/in/wall", true, c -> {
            String id = c.q("checkInId", c.q("checkInSimilarityId", ""));
            Store.CheckIn me = checkIn(st, id);
            List<Object> rows = new ArrayList<>();
            Store.CheckIn similar = null;
            int best = -1;
            List<Store.CheckIn> place = samePlace(st, me.territoryId, me.convertKey);
            for (Store.CheckIn ci : place) {
                rows.add(wallItem(st, ci, me, place.size() - 1));
                int sim = similarity(ci.convertKey, me.convertKey);
                if (ci != me && sim > best) {
                    best = sim;
                    similar = ci;
                }
            }
            Map<String, Object> m = AppServer.page(rows, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
            m.put("total", String.valueOf(rows.size()));
            m.put("currentCheckInWall", wallItem(st, me, me, place.size() - 1));
            m.put("checkInSimilar", similar == null ? null : wallItem(st, similar, me, place.size() - 1));
            return m;
        });
        s.route("GET", "operator/check/in/similarity/{checkInId}", true, c -> {
            Store.CheckIn me = checkIn(st, c.path.get("checkInId"));
            List<Store.CheckIn> place = samePlace(st, me.territoryId, me.convertKey);
            Store.CheckIn similar = null;
            for (Store.CheckIn ci : place) {
                if (ci != me && (similar == null
                        || similarity(ci.convertKey, me.convertKey) > similarity(similar.convertKey, me.convertKey))) {
                    similar = ci;
                }
            }
            if (similar == null) {
                throw new AppServer.ApiError(1000, "暂无匹配");
            }
            return wallItem(st, similar, me, place.size() - 1);
        });
        s.route("POST", "territory/check-in/point/remove/{themeId}", true, c -> {
            Store.CheckIn ci = checkIn(st, c.path.get("themeId"));
            if (!ci.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "只能删除自己的打卡");
            }
            synchronized (st) {
                st.checkIns.remove(ci.id);
            }
            return null;
        });

        // ---- territories (marks) and the map ----
        s.route("POST", "operator/mark", true, c -> {
            String convertKey = nz(c.b("convertKey"));
            Store.Scan scan = null;
            for (Store.Scan sc : st.scans.values()) {
                if (sc.userId.equals(c.user.id) && sc.convertKey.equals(convertKey)) {
                    scan = sc;
                }
            }
            if (scan == null) {
                throw new AppServer.ApiError(1000, "请先扫描");
            }
            Store.Territory t = scan.territoryId == null ? null : st.territories.get(scan.territoryId);
            // A match that is not credible, confirmed by the user, or no match: a new territory.
            if (t == null || Boolean.TRUE.equals(bool(c.b("userCheck"))) && !Boolean.TRUE.equals(bool(c.b("credible")))) {
                t = st.addTerritory(c.user.id, convertKey, nz(c.b("latLon")).isEmpty() ? scan.latLon : c.b("latLon"));
                t.province = nz(c.b("province"));
                t.city = nz(c.b("city"));
                t.county = nz(c.b("county"));
                t.street = nz(c.b("street"));
                t.landmark = nz(c.b("landmark"));
                scan.territoryId = t.id;
            }
            String cover = nz(c.b("cover")).isEmpty() ? nz(c.b("fileLinkKey")) : c.b("cover");
            if (t.cover.isEmpty() && !cover.isEmpty() && !cover.equals(scan.fileLinkKey)) {
                t.cover = cover;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("territoryId", t.id);
            m.put("checkKey", t.checkKey);
            return m;
        });
        s.route("GET", "territory/point/list", true, c -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Territory t : new ArrayList<>(st.territories.values())) {
                if (t.userId.equals(c.user.id)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("territoryId", t.id);
                    m.put("latLon", t.latLon);
                    m.put("cover", t.cover);
                    m.put("coverMax", t.cover);
                    m.put("city", t.city);
                    m.put("landmark", t.landmark);
                    m.put("themeCounts", themesOf(st, t).size());
                    m.put("title", t.landmark);
                    m.put("createTime", AppServer.time(t.createTime));
                    rows.add(m);
                }
            }
            return rows;
        });
        s.route("GET", "territory/check-in/point/list", true, c -> {
            List<Object> rows = new ArrayList<>();
            for (Store.CheckIn ci : new ArrayList<>(st.checkIns.values())) {
                if (ci.userId.equals(c.user.id)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("checkInId", ci.id);
                    m.put("territoryId", ci.territoryId == null ? "" : ci.territoryId);
                    m.put("latLon", ci.latLon);
                    m.put("cover", ci.cover);
                    m.put("coverMax", ci.cover);
                    m.put("city", ci.city);
                    m.put("landmark", ci.landmark);
                    m.put("title", ci.message);
                    m.put("createTime", AppServer.time(ci.createTime));
                    rows.add(m);
                }
            }
            return rows;
        });
        s.route("GET", "territory/themes/{territoryId}", true, c -> {
            Store.Territory t = territory(st, c.path.get("territoryId"));
            List<Object> rows = new ArrayList<>();
            for (Store.Theme theme : themesOf(st, t)) {
                rows.add(s.themeItem(theme));
            }
            return AppServer.page(rows, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
        s.route("POST", "territory/remove/{territoryId}", true, c -> {
            Store.Territory t = territory(st, c.path.get("territoryId"));
            if (!t.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "只能删除自己的领地");
            }
            synchronized (st) {
                st.territories.remove(t.id);
            }
            return null;
        });

        // ---- 3-D models ----
        s.route("POST", "models/generate", true, c -> {
            byte[] photo = part(c.raw, "file");
            String name = c.q("modelName", "");
            if (photo == null || photo.length == 0) {
                throw new AppServer.ApiError(1000, "请上传图片");
            }
            if (name.isEmpty()) {
                throw new AppServer.ApiError(1000, "请输入模型名称");
            }
            return st.addModel3D(c.user.id, name, photo).id;
        });
        // Each poll moves the generation on by a third.
        s.route("GET", "models/getProcess/{modelId}", true, c -> {
            Store.Model3D m = st.models3d.get(c.path.get("modelId"));
            if (m == null) {
                throw new AppServer.ApiError(1000, "模型不存在");
            }
            synchronized (st) {
                m.progress = Math.min(100, m.progress + 34);
            }
            return m.progress;
        });

        // ---- AI text, translation, chat ----
        s.route("GET", "theme/getThemeText/{themeId}", true, c -> {
            Store.Theme t = st.themes.get(c.path.get("themeId"));
            if (t == null) {
                throw new AppServer.ApiError(1000, "作品不存在");
            }
            return t.content;
        });
        s.route("POST", "theme/text/translate", true, c -> {
            String text = nz(c.b("text"));
            String from = nz(c.b("from"));
            String to = nz(c.b("to"));
            if (text.isEmpty() || to.isEmpty()) {
                throw new AppServer.ApiError(1000, "翻译内容为空");
            }
            List<Object> results = new ArrayList<>();
            for (String line : text.split("\n")) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("src", line);
                r.put("dst", to.equals(from) ? line : "[" + to + "] " + line);
                results.add(r);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("from", from);
            m.put("to", to);
            m.put("transResults", results);
            return m;
        });
        s.route("POST", "doc/chat", true, c -> {
            String message = nz(c.b("message")).trim();
            if (message.isEmpty()) {
                throw new AppServer.ApiError(1000, "请输入内容");
            }
            List<String[]> turns;
            synchronized (st) {
                turns = st.aiChats.computeIfAbsent(c.user.id, k -> new ArrayList<>());
                turns.add(new String[]{message, "你说的是：" + message});
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("chatId", c.user.id + "-" + turns.size());
            m.put("content", turns.get(turns.size() - 1)[1]);
            return m;
        });

        // No speech engine stands behind the server: an answer has no audio (the app shows it as not playing).
        s.route("POST", "doc/convert/audio", true, c -> {
            String chatId = nz(c.b("chatId"));
            List<String[]> turns = st.aiChats.get(c.user.id);
            int turn;
            try {
                turn = Integer.parseInt(chatId.substring(chatId.lastIndexOf('-') + 1));
            } catch (NumberFormatException e) {
                turn = 0;
            }
            if (!chatId.startsWith(c.user.id + "-") || turns == null || turn < 1 || turn > turns.size()) {
                throw new AppServer.ApiError(1000, "对话不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("audio", "");
            return m;
        });

        // ---- membership ----
        s.route("GET", "member/getSubscriptionPlan", true, c -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Plan p : new ArrayList<>(st.plans.values())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("name", p.name);
                m.put("price", yuan(p.price));
                m.put("originalPrice", yuan(p.originalPrice));
                m.put("description", p.days + "天");
                m.put("generalDesc", p.name);
                rows.add(m);
            }
            return rows;
        });
        s.route("POST", "member/pay", true, c -> {
            Store.Plan plan = st.plans.get(nz(c.b("subscriptionPlanId")));
            if (plan == null) {
                throw new AppServer.ApiError(1000, "套餐不存在");
            }
            if (c.user.isMember == 1) {
                throw new AppServer.ApiError(2000, "已是会员");
            }
            Store.Order o = st.addOrder(c.user.id, plan.id, nz(c.b("channel")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("partnerId", st.wxMchId);
            // prepayId is made here from the local order number, and nonceStr, timestamp and sign
            // are local values, with sign being the hex of a Java hashCode of the order number and
            // price. In WeChat Pay, by contrast, WeChat's own order API issues the prepay id, and
            // sign is the merchant's signature over these fields. So WeChat has no order behind
            // the values returned here.
            m.put("prepayId", "wx" + o.orderNo);
            m.put("nonceStr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("orderNo", o.orderNo);
            m.put("packageStr", "Sign=WXPay");
            m.put("sign", Integer.toHexString((o.orderNo + plan.price).hashCode()));
            m.put("appId", st.wxAppId);
            return m;
        });
        s.route("POST", "member/pay/cancel", true, c -> {
            Store.Order o = st.orders.get(c.q("orderNo", ""));
            if (o == null || !o.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "订单不存在");
            }
            o.state = "CANCELLED";
            return true;
        });
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    private static Boolean bool(String v) {
        return v == null ? null : Boolean.valueOf(v);
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    private static Store.CheckIn checkIn(Store st, String id) {
        Store.CheckIn ci = id == null ? null : st.checkIns.get(id);
        if (ci == null) {
            throw new AppServer.ApiError(1000, "打卡不存在");
        }
        return ci;
    }

    private static Store.Territory territory(Store st, String id) {
        Store.Territory t = id == null ? null : st.territories.get(id);
        if (t == null) {
            throw new AppServer.ApiError(1000, "领地不存在");
        }
        return t;
    }

    /** The posts published into a territory that still exist, newest first. */
    static List<Store.Theme> themesOf(Store st, Store.Territory t) {
        List<Store.Theme> list = new ArrayList<>();
        for (Store.Theme theme : st.themesNewestFirst()) {
            if (t.themeIds.contains(theme.id)) {
                list.add(theme);
            }
        }
        return list;
    }

    /** The check-ins at a territory, or (no territory) at the same picture, newest first. */
    private static List<Store.CheckIn> samePlace(Store st, String territoryId, String convertKey) {
        List<Store.CheckIn> list = new ArrayList<>();
        for (Store.CheckIn ci : new ArrayList<>(st.checkIns.values())) {
            boolean same = territoryId != null ? territoryId.equals(ci.territoryId)
                    : ci.territoryId == null && distance(ci.convertKey, convertKey) <= SAME_PLACE_BITS;
            if (same) {
                list.add(0, ci);
            }
        }
        return list;
    }

    private static Map<String, Object> wallItem(Store st, Store.CheckIn ci, Store.CheckIn me, int others) {
        Store.User u = st.users.get(ci.userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", ci.userId);
        info.put("avatar", u == null ? "" : u.avatarUrl);
        info.put("alias", u == null ? "" : u.alias);
        info.put("remarkName", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("checkInId", ci.id);
        m.put("message", ci.message);
        m.put("cover", ci.cover);
        m.put("userInfo", info);
        m.put("similarity", similarity(ci.convertKey, me.convertKey));
        m.put("overlappingCount", others);
        return m;
    }

    /** The marked place whose picture is nearest to this hash, if near enough. */
    private static Store.Territory closest(Store st, String hash) {
        Store.Territory best = null;
        int bestBits = SAME_PLACE_BITS + 1;
        for (Store.Territory t : new ArrayList<>(st.territories.values())) {
            int bits = distance(t.convertKey, hash);
            if (bits < bestBits) {
                best = t;
                bestBits = bits;
            }
        }
        return best;
    }

    /** Percent of equal bits of two hashes. */
    static int similarity(String a, String b) {
        return 100 - distance(a, b) * 100 / 64;
    }

    static int distance(String a, String b) {
        try {
            return Long.bitCount(Long.parseUnsignedLong(a, 16) ^ Long.parseUnsignedLong(b, 16));
        } catch (RuntimeException e) {
            return 64;
        }
    }

    /** 8x8 grey average hash of an image, 16 hex digits. */
    static String averageHash(byte[] image) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) {
            throw new AppServer.ApiError(1000, "图片无法识别");
        }
        int[] grey = new int[64];
        long sum = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                long cell = 0;
                int x0 = x * img.getWidth() / 8;
                int x1 = Math.max(x0 + 1, (x + 1) * img.getWidth() / 8);
                int y0 = y * img.getHeight() / 8;
                int y1 = Math.max(y0 + 1, (y + 1) * img.getHeight() / 8);
                for (int yy = y0; yy < y1; yy++) {
                    for (int xx = x0; xx < x1; xx++) {
                        int rgb = img.getRGB(xx, yy);
                        cell += ((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114;
                    }
                }
                grey[y * 8 + x] = (int) (cell / ((long) (x1 - x0) * (y1 - y0) * 1000));
                sum += grey[y * 8 + x];
            }
        }
        long mean = sum / 64;
        long bits = 0;
        for (int i = 0; i < 64; i++) {
            if (grey[i] > mean) {
                bits |= 1L << i;
            }
        }
        return String.format("%016x", bits);
    }

    /** Metres between two "lat,lon" strings (unknown places are far apart). */
    static double metres(String a, String b) {
        double[] p = latLon(a);
        double[] q = latLon(b);
        if (p == null || q == null) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(q[0] - p[0]);
        double dLon = Math.toRadians(q[1] - p[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p[0]))
                * Math.cos(Math.toRadians(q[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static double[] latLon(String s) {
        if (s == null) {
            return null;
        }
        String[] parts = s.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The bytes of the multipart form field with this name, or null. */
    static byte[] part(byte[] raw, String name) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || lineEnd < 0) {
            return null;
        }
        String boundary = text.substring(0, lineEnd);
        int at = text.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", at);
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) {
            return null;
        }
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
