// Stand-in for the app's own server: the endpoints of one post and what a user does with it (the
// post's detail, views and plays, its visibility, unlocking, tips, the share link and reports),
// each reading or changing the Store. Likes, collects, comments, follows and blocks are in Api.
// true in route() = the endpoint needs a logged-in user (else code 1001).
package stub.server;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PostApi {
    private PostApi() {
    }

    private static Store.Theme theme(AppServer s, String id) {
        Store.Theme t = s.store.themes.get(id);
        if (t == null) {
            throw new AppServer.ApiError(1000, "作品不存在");
        }
        return t;
    }

    /** MediaModel of a post as the viewer sees it. */
    static Map<String, Object> detail(AppServer s, Store.Theme t, Store.User viewer) {
        Store st = s.store;
        Store.PostDetail d = st.detailOf(t.id);
        Store.User author = st.users.get(t.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("themeId", t.id);
        m.put("userId", t.userId);
        m.put("territoryId", t.id);
        m.put("title", t.content);
        m.put("topic", t.topic);
        m.put("content", t.content);
        m.put("ipLocation", t.city);
        m.put("city", t.city);
        m.put("landmark", t.landmark);
        m.put("createTime", AppServer.time(t.createTime));
        m.put("fileType", t.fileType);
        m.put("type", 0);
        if (d.lockType != 0) {
            Map<String, Object> lock = new LinkedHashMap<>();
            lock.put("lockType", d.lockType);
            lock.put("currentUid", viewer == null ? null : viewer.id);
            lock.put("sendId", t.userId);
            m.put("lockDetail", lock);
        }
        if (!t.mediaKey.isEmpty()) {
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("resourceTime", t.mediaTime);
            media.put("fileKey", t.mediaKey);
            media.put("background", t.cover);
            media.put("cover", t.cover);
            m.put("mediaInfo", media);
        }
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < t.images.size(); i++) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("isCover", i == 0 ? 1 : 0);
            img.put("fileKey", t.images.get(i));
            img.put("originalFileKey", t.images.get(i));
            img.put("sort", String.valueOf(i));
            img.put("metadata", null);
            images.add(img);
        }
        m.put("imagesInfo", images);
        Map<String, Object> flag = new LinkedHashMap<>();
        flag.put("isLike", viewer != null && t.likes.contains(viewer.id) ? 1 : 0);
        flag.put("isCollect", viewer != null && t.collects.contains(viewer.id) ? 1 : 0);
        flag.put("isFollow", viewer != null && st.setOf(st.follows, viewer.id).contains(t.userId) ? 1 : 0);
        flag.put("isBlock", viewer != null && st.setOf(st.blocks, viewer.id).contains(t.userId) ? 1 : 0);
        m.put("userFlag", flag);
        m.put("viewCounts", d.views);
        m.put("likeCounts", t.likes.size());
        m.put("collectCounts", t.collects.size());
        m.put("forwardCounts", d.forwards);
        m.put("commentCounts", t.comments.size());
        m.put("sharedScope", t.sharedScope);
        m.put("audioCounts", d.audioPlays);
        m.put("cover", t.cover);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", t.userId);
        user.put("nickname", author == null ? "" : author.alias);
        user.put("avatar", author == null ? "" : author.avatarUrl);
        user.put("remarkName", "");
        user.put("bizzId", t.userId);
        m.put("userInfo", user);
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("title", t.landmark);
        place.put("latLon", t.latLon);
        m.put("territoryInfo", place);
        m.put("enableExtractText", !t.content.isEmpty());
        return m;
    }

    /** Whether the viewer may see the post under its sharing scope (0 all, 3 only me, 5 friends, 6 whom the author follows, 7 the author's followers). */
    private static boolean mayView(Store st, Store.Theme t, Store.User viewer) {
        if (viewer != null && viewer.id.equals(t.userId)) {
            return true;
        }
        switch (t.sharedScope) {
            case 3:
                return false;
            case 5:
                return viewer != null && st.setOf(st.friends, t.userId).contains(viewer.id);
            case 6:
                return viewer != null && st.setOf(st.follows, t.userId).contains(viewer.id);
            case 7:
                return viewer != null && st.setOf(st.follows, viewer.id).contains(t.userId);
            default:
                return true;
        }
    }

    static void register(AppServer s) {
        Store st = s.store;

        s.route("GET", "theme/detail/{id}", false, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            if (!mayView(st, t, c.user)) {
                throw new AppServer.ApiError(1000, "作品不可见");
            }
            synchronized (st) {
                st.detailOf(t.id).views++;
            }
            return detail(s, t, c.user);
        });
        s.route("GET", "theme/view/{id}", false, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            long seconds;
            try {
                seconds = Long.parseLong(c.q("duration", "0"));
            } catch (NumberFormatException e) {
                throw new AppServer.ApiError(1000, "时长不正确");
            }
            synchronized (st) {
                st.detailOf(t.id).viewSeconds += Math.max(0, seconds);
            }
            return null;
        });
        s.route("POST", "theme/updateAudioPlayCount/{themeId}", false, c -> {
            Store.Theme t = theme(s, c.path.get("themeId"));
            synchronized (st) {
                st.detailOf(t.id).audioPlays++;
            }
            return null;
        });
        s.route("POST", "theme/update/scope/{id}", true, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            if (!t.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "只能修改自己的作品");
            }
            int scope = c.body.has("sharedScope") ? c.body.get("sharedScope").getAsInt() : -1;
            if (scope != 0 && scope != 3 && scope != 5 && scope != 6 && scope != 7) {
                throw new AppServer.ApiError(1000, "可见范围不正确");
            }
            t.sharedScope = scope;
            return null;
        });
        // A locked post opens to the user it was sent to and to its author; the answer lists it,
        // and its url is the post's key (the previews ask the post's detail with it).
        s.route("POST", "theme/unlock", true, c -> {
            Store.Theme t = theme(s, c.b("territoryId"));
            Store.PostDetail d = st.detailOf(t.id);
            if (d.lockType != 0 && !c.user.id.equals(t.userId) && !c.user.id.equals(d.sentTo)) {
                throw new AppServer.ApiError(1000, "作品未解锁");
            }
            List<Object> list = new ArrayList<>();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("themeId", t.id);
            row.put("themeTitle", t.content);
            row.put("themeViewCounts", d.views);
            row.put("themeIcon", t.cover);
            row.put("fileType", t.fileType);
            row.put("resourceTime", t.mediaTime);
            row.put("imageCount", t.images.size());
            list.add(row);
            Map<String, Object> m = AppServer.page(list, c.qInt("pageNum", 1), 10);
            m.put("total", list.size());
            m.put("type", t.fileType);
            m.put("url", t.id);
            return m;
        });

        // ---- tips ----
        s.route("GET", "gift/list", false, c -> new ArrayList<>());
        s.route("POST", "tipping/pay", true, c -> {
            Store.Theme t = theme(s, c.b("themeId"));
            String target = c.b("targetUserId");
            if (target == null || !target.equals(t.userId)) {
                throw new AppServer.ApiError(1000, "打赏对象不正确");
            }
            if (target.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "不能打赏自己");
            }
            long cents;
            try {
                cents = new BigDecimal(String.valueOf(c.b("amount"))).movePointRight(2).longValueExact();
            } catch (RuntimeException e) {
                throw new AppServer.ApiError(1000, "金额不正确");
            }
            if (cents <= 0) {
                throw new AppServer.ApiError(1000, "金额不正确");
            }
            Store.TipOrder o = st.addTipOrder(c.user.id, target, t.id, cents);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("partnerId", "stand-in");
            m.put("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
            m.put("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("orderNo", o.orderNo);
            m.put("packageStr", "Sign=WXPay");
            // The sign is only the hex of a Java String hash of the order number and amount, and
            // no WeChat Pay order is placed, so unlike a server using WeChat Pay this returns a
            // random prepayId and a null appId that the WeChat Pay SDK would not accept; only
            // orderNo ties the answer to the stored TipOrder.
            m.put("sign", Integer.toHexString((o.orderNo + cents).hashCode()));
            m.put("appId", null);
            return m;
        });
        s.route("POST", "tipping/pay/cancel", true, c -> {
            Store.TipOrder o = st.tipOrders.get(c.q("orderNo", ""));
            if (o == null || !o.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "订单不存在");
            }
            if ("UNPAID".equals(o.status)) {
                o.status = "CANCELLED";
            }
            return null;
        });

        // ---- share, report ----
        s.route("POST", "share/getLink", true, c -> {
            String key = c.q("contentKey", "");
            Store.Theme t = st.themes.get(key);
            String code = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()), 36);
            synchronized (st) {
                st.shareLinks.put(code, new String[]{c.user.id, key, c.q("channel", ""), c.q("module", "")});
                if (t != null) {
                    st.detailOf(t.id).forwards++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("shareLink", s.apiUrl() + "share/" + code);
            m.put("shareImg", t == null ? "" : t.cover);
            m.put("shareTitle", t == null ? c.user.alias : t.content);
            m.put("shareContent", t == null ? "" : t.content);
            m.put("shareType", c.q("module", ""));
            return m;
        });
        s.route("POST", "report/add", true, c -> {
            String reason = c.b("reportType");
            if (reason == null || reason.isEmpty() || c.b("sourceId") == null) {
                throw new AppServer.ApiError(1000, "请选择举报原因");
            }
            JsonElement type = c.body.get("sourceType");
            st.addReport(c.user.id, type == null || type.isJsonNull() ? 0 : type.getAsInt(),
                    c.b("sourceId"), reason, c.b("description"));
            return true;
        });
    }
}
