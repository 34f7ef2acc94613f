// Stand-in for the app's own server: the endpoints of ApiService.kt it answers so far, each reading
// or changing the Store. true in route() = the endpoint needs a logged-in user (else code 1001).
package stub.server;

import com.umeng.umverify.UMVerifyServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Api {
    private Api() {
    }

    private static Store.Theme theme(AppServer s, String id) {
        Store.Theme t = s.store.themes.get(id);
        if (t == null) {
            throw new AppServer.ApiError(1000, "作品不存在");
        }
        return t;
    }

    static Store.User user(AppServer s, String id) {
        Store.User u = id == null ? null : s.store.users.get(id);
        if (u == null) {
            throw new AppServer.ApiError(1000, "用户不存在");
        }
        return u;
    }

    /** UserModel rows of these users whose name holds the keyword (any, when empty), as the viewer sees them. */
    static List<Object> rows(AppServer s, Set<String> ids, Store.User viewer, String keyword) {
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            Store.User u = s.store.users.get(id);
            if (u != null && (keyword == null || keyword.isEmpty() || u.alias.contains(keyword))) {
                list.add(s.userRow(u, viewer));
            }
        }
        return list;
    }

    /** Themes a viewer may see, newest first: blocked authors are left out (FeedApi.posts keeps map or heart-bar posts). */
    static List<Store.Theme> visible(AppServer s, Store.User viewer) {
        List<Store.Theme> list = new ArrayList<>();
        Set<String> blocked = viewer == null ? Set.of() : s.store.setOf(s.store.blocks, viewer.id);
        for (Store.Theme t : s.store.themesNewestFirst()) {
            if (!blocked.contains(t.userId)) {
                list.add(t);
            }
        }
        return list;
    }

    static void register(AppServer s) {
        Store st = s.store;

        // ---- sign-in ----
        s.route("POST", "verification/code/send", false, c -> {
            String phone = c.b("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                throw new AppServer.ApiError(1000, "手机号格式不正确");
            }
            st.issueSmsCode(phone);
            return null;
        });
        s.route("POST", "user/login", false, c -> {
            String phone = c.b("phone");
            if (c.b("operatorToken") != null) {
                // One-step login: the carrier's verify service tells the number behind the token.
                phone = UMVerifyServer.mobileOf(c.b("operatorToken"));
                if (phone == null) {
                    throw new AppServer.ApiError(1000, "一键登录失败，请使用验证码登录");
                }
            } else if (phone == null || !st.checkSmsCode(phone, c.b("code"))) {
                throw new AppServer.ApiError(902, "验证码已过期");
            }
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                u = st.addUser(phone);
            }
            String token = st.login(u);
            u.imToken = "im-" + token;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", token);
            m.put("access_token", token);
            m.put("expires_in", "2592000");
            m.put("userToken", u.imToken);
            return m;
        });
        s.route("POST", "user/logout", true, c -> {
            st.logout(c.token);
            return null;
        });
        s.route("POST", "user/destroy", true, c -> {
            synchronized (st) {
                st.tokens.values().removeIf(id -> id.equals(c.user.id));
                st.users.remove(c.user.id);
                st.themes.values().removeIf(t -> t.userId.equals(c.user.id));
            }
            return null;
        });
        s.route("GET", "im/token/user", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", c.token);
            m.put("userToken", c.user.imToken);
            return m;
        });
        s.route("POST", "um/dev-token", true, c -> {
            c.user.deviceToken = c.b("token");
            return null;
        });

        // ---- users ----
        s.route("GET", "user/info/{id}", true, c -> {
            String id = c.path.get("id");
            return s.userInfo(id.isEmpty() ? c.user : user(s, id), c.user);
        });
        s.route("POST", "user/update", true, c -> {
            if (c.b("alias") != null) {
                c.user.alias = c.b("alias");
            }
            if (c.b("city") != null) {
                c.user.city = c.b("city");
            }
            if (c.b("backgroundImg") != null) {
                c.user.backgroundImg = c.b("backgroundImg");
            }
            return null;
        });
        s.route("POST", "user/avatar/update", true, c -> {
            c.body.addProperty("avatarUrl", MineApi.avatarUrl(s, c.b("avatarUrl")));
            c.user.avatarUrl = c.b("avatarUrl");
            return s.userInfo(c.user, c.user);
        });
        s.route("POST", "follow/add/{id}", true, c -> {
            Store.User target = user(s, c.path.get("id"));
            if (target.id.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "不能关注自己");
            }
            if (st.setOf(st.follows, c.user.id).add(target.id)) {
                s.notice(target.id, 12, c.user.alias);
                st.mine.noticeAbout(st, target.id, c.user.id, "", "");
            }
            return null;
        });
        s.route("POST", "follow/delete/{id}", true, c -> {
            st.setOf(st.follows, c.user.id).remove(c.path.get("id"));
            return null;
        });
        s.route("POST", "user-block/add", true, c -> {
            st.setOf(st.blocks, c.user.id).add(user(s, c.q("targetUserId", "")).id);
            return true;
        });
        s.route("POST", "user-block/remove", true, c -> {
            st.setOf(st.blocks, c.user.id).remove(c.q("targetUserId", ""));
            return true;
        });
        s.route("GET", "user-block/list", true, c -> {
            List<Object> list = new ArrayList<>();
            for (String id : st.setOf(st.blocks, c.user.id)) {
                Store.User u = st.users.get(id);
                if (u != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("userId", u.id);
                    m.put("alias", u.alias);
                    m.put("remarkName", "");
                    m.put("avatar", u.avatarUrl);
                    m.put("status", 1);
                    m.put("lastTime", "");
                    list.add(m);
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 20));
        });

        // ---- friends and groups ----
        s.route("POST", "friend/list", true, c ->
                rows(s, st.setOf(st.friends, c.user.id), c.user, c.b("keyword")));
        s.route("POST", "group/list", true, c -> {
            List<Object> list = new ArrayList<>();
            for (Store.Group g : st.groups.values()) {
                String keyword = c.b("keyword");
                if (g.members.contains(c.user.id) && (keyword == null || g.name.contains(keyword))) {
                    list.add(s.groupRow(g));
                }
            }
            return list;
        });
        // The pulls hand over what arrived since the last pull: new friend / group notices.
        s.route("GET", "friend/new/pull", true, c -> {
            st.clearNotices(c.user.id, 1);
            return new ArrayList<>();
        });
        s.route("GET", "group/new/pull", true, c -> {
            st.clearNotices(c.user.id, 2);
            return new ArrayList<>();
        });

        // ---- app ----
        s.route("GET", "app/android/version", false, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            boolean newer = !st.latestVersion.equals(c.q("currentVersion", ""));
            m.put("lastVersion", st.latestVersion);
            m.put("isForceUpdate", newer ? st.forceUpdate : 0);
            m.put("isPopup", newer ? 1 : 0);
            m.put("downloadUrl", st.downloadUrl);
            m.put("updateDes", st.updateDescription);
            m.put("showWhere", 0);
            return m;
        });
        s.route("GET", "app/function/config", false, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tipping", 1);
            m.put("cashOut", 1);
            return m;
        });
        s.route("GET", "unread/notice/counts", true, c -> {
            List<Object> counts = new ArrayList<>();
            int total = 0;
            for (Map.Entry<Integer, Integer> e : st.noticesOf(c.user.id).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", e.getKey());
                m.put("total", e.getValue());
                m.put("params", null);
                counts.add(m);
                total += e.getValue();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", total);
            m.put("unreadCounts", counts);
            return m;
        });
        s.route("GET", "message/last", true, c -> {
            List<Object> list = new ArrayList<>();
            Map<Integer, String[]> last = st.lastNotices.getOrDefault(c.user.id, Map.of());
            for (Map.Entry<Integer, String[]> e : last.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", e.getKey());
                m.put("body", e.getValue()[0]);
                m.put("lastTime", AppServer.time(Long.parseLong(e.getValue()[1])));
                list.add(m);
            }
            return list;
        });
        s.route("GET", "sw/disconnect", false, c -> null);
        s.route("GET", "wallet/my-money", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", String.format("%.2f", c.user.money / 100.0));
            return m;
        });

        // ---- posts ----
        s.route("POST", "theme/publish", true, c -> {
            PublishApi.check(s, c);
            Store.Theme t = st.addTheme(c.user.id, c.body.has("fileType") ? c.body.get("fileType").getAsInt() : 0, c.b("content"));
            t.cover = c.b("cover") == null ? "" : c.b("cover");
            t.city = c.b("city") == null ? "" : c.b("city");
            t.landmark = c.b("landmark") == null ? "" : c.b("landmark");
            t.sharedScope = c.body.has("sharedScope") ? c.body.get("sharedScope").getAsInt() : 0;
            PublishApi.fill(s, t, c);
            return null;
        });
        s.route("POST", "theme/delete/{themeId}", true, c -> {
            Store.Theme t = theme(s, c.path.get("themeId"));
            if (!t.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "只能删除自己的作品");
            }
            st.themes.remove(t.id);
            return null;
        });
        s.route("GET", "home/new/themes", false, c -> {
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : FeedApi.posts(s, c.user, false)) {
                list.add(FeedApi.item(s, t, c.q("latLon", "")));
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
        s.route("GET", "home/hot/scenes", false, c -> {
            Map<String, Map<String, Object>> byPlace = new LinkedHashMap<>();
            for (Store.Theme t : FeedApi.posts(s, c.user, false)) {
                if (t.landmark.isEmpty()) {
                    continue;
                }
                Map<String, Object> m = byPlace.computeIfAbsent(t.landmark, k -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("moduleId", k);
                    row.put("title", k);
                    row.put("cover", t.cover);
                    row.put("hotCount", 0);
                    return row;
                });
                m.put("hotCount", (Integer) m.get("hotCount") + 1 + t.likes.size());
            }
            return new ArrayList<>(byPlace.values());
        });
        s.route("GET", "home/surrounding/dynamic", false, c -> {
            List<Object> list = new ArrayList<>();
            // Posts within 5 km of latLon; autoDisplay=true (the app's second try when none is
            // near) or an unknown place lists them all.
            boolean all = "true".equals(c.q("autoDisplay", ""));
            for (Store.Theme t : FeedApi.posts(s, c.user, false)) {
                if (!all && !FeedApi.near(t, c.q("latLon", ""), 5000)) {
                    continue;
                }
                Store.User author = st.users.get(t.userId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("content", t.content);
                m.put("avatar", author == null ? "" : author.avatarUrl);
                m.put("distance", FeedApi.distance(t, c.q("latLon", "")));
                m.put("hot", FeedApi.heat(t) > 0 ? 1 : 0);
                m.put("body", t.content);
                m.put("fileType", t.fileType);
                m.put("themeId", t.id);
                list.add(m);
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
        s.route("GET", "topic/top/list", false, c -> {
            // The four busiest topics.
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Store.Theme>> e : FeedApi.topics(s, c.user).entrySet()) {
                if (list.size() == 4) {
                    break;
                }
                Store.Theme newest = e.getValue().get(0);
                Set<String> people = new java.util.HashSet<>();
                for (Store.Theme t : e.getValue()) {
                    people.add(t.userId);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.getKey());
                row.put("name", e.getKey());
                row.put("cover", newest.cover.isEmpty() && !newest.images.isEmpty() ? newest.images.get(0) : newest.cover);
                row.put("participants", people.size());
                list.add(row);
            }
            return list;
        });
        s.route("GET", "theme/like/{id}", true, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            if (t.likes.add(c.user.id) && !t.userId.equals(c.user.id)) {
                s.notice(t.userId, 3, c.user.alias);
                st.mine.noticeAbout(st, t.userId, c.user.id, t.id, "");
            }
            return null;
        });
        s.route("GET", "theme/like/cancel/{id}", true, c -> {
            theme(s, c.path.get("id")).likes.remove(c.user.id);
            return null;
        });
        s.route("GET", "theme/collect/{id}", true, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            if (t.collects.add(c.user.id) && !t.userId.equals(c.user.id)) {
                s.notice(t.userId, 4, c.user.alias);
                st.mine.noticeAbout(st, t.userId, c.user.id, t.id, "");
            }
            return null;
        });
        s.route("GET", "theme/collect/cancel/{id}", true, c -> {
            theme(s, c.path.get("id")).collects.remove(c.user.id);
            return null;
        });

        // ---- comments ----
        s.route("GET", "theme/comment/{id}", false, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            String parent = c.q("parentId", "");
            List<Object> list = new ArrayList<>();
            for (Store.Comment cm : t.comments) {
                if (cm.parentId.equals(parent)) {
                    list.add(comment(s, t, cm, c.user));
                }
            }
            // A comment's first reply rides with it (childCommentList); its reply pages hold the rest.
            if (!parent.isEmpty() && !list.isEmpty()) {
                list.remove(0);
            }
            int pageNum = c.qInt("pageNum", 1);
            int pageSize = c.qInt("pageSize", 10);
            Map<String, Object> m = AppServer.page(list, pageNum, pageSize);
            m.put("total", list.size());
            m.put("pageNum", pageNum);
            m.put("pageSize", pageSize);
            return m;
        });
        s.route("POST", "theme/comment/{id}", true, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            String content = c.b("content");
            if (content == null || content.trim().isEmpty()) {
                throw new AppServer.ApiError(1000, "评论内容不能为空");
            }
            // The app sends the comment it answers as pid; a reply to a reply joins the same thread.
            String pid = c.b("pid") != null ? c.b("pid") : c.b("parentId");
            Store.Comment answered = pid == null || pid.isEmpty() || "0".equals(pid) ? null : findComment(s, t.id, pid);
            Store.Comment cm = st.addComment(t.id, c.user.id,
                    answered == null ? "" : answered.parentId.isEmpty() ? answered.id : answered.parentId, content);
            if (answered != null && !answered.parentId.isEmpty()) {
                cm.replyToUserId = answered.userId;
            }
            if (!t.userId.equals(c.user.id)) {
                s.notice(t.userId, 5, content);
                st.mine.noticeAbout(st, t.userId, c.user.id, t.id, cm.id);
            }
            return comment(s, t, cm, c.user);
        });
        s.route("POST", "theme/comment/like/{id}", true, c -> {
            findComment(s, c.path.get("id"), c.b("commentId")).likes.add(c.user.id);
            return null;
        });
        s.route("POST", "theme/comment/like/cancel/{id}", true, c -> {
            findComment(s, c.path.get("id"), c.b("commentId")).likes.remove(c.user.id);
            return null;
        });
        s.route("POST", "theme/comment/delete/{id}", true, c -> {
            Store.Theme t = theme(s, c.path.get("id"));
            Store.Comment cm = findComment(s, t.id, c.b("commentId"));
            if (!cm.userId.equals(c.user.id) && !t.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "无权删除");
            }
            t.comments.removeIf(x -> x == cm || x.parentId.equals(cm.id));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("curNum", t.comments.size());
            return m;
        });
    }

    private static Store.Comment findComment(AppServer s, String themeId, String commentId) {
        for (Store.Comment cm : theme(s, themeId).comments) {
            if (cm.id.equals(commentId)) {
                return cm;
            }
        }
        throw new AppServer.ApiError(1000, "评论不存在");
    }

    /** CommentParentModel, with its replies. */
    static Map<String, Object> comment(AppServer s, Store.Theme t, Store.Comment cm, Store.User viewer) {
        Store.User u = s.store.users.get(cm.userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", cm.userId);
        info.put("alias", u == null ? "" : u.alias);
        info.put("userAvatar", u == null ? "" : u.avatarUrl);
        info.put("remarkName", "");
        List<Object> children = new ArrayList<>();
        int childCount = 0;
        for (Store.Comment child : t.comments) {
            if (child.parentId.equals(cm.id) && childCount++ == 0) {
                children.add(comment(s, t, child, viewer));
            }
        }
        Store.User answered = s.store.users.get(cm.replyToUserId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentId", cm.id);
        m.put("pid", cm.parentId.isEmpty() ? "0" : cm.parentId);
        m.put("content", cm.content);
        m.put("userInfo", info);
        m.put("likeCounts", cm.likes.size());
        m.put("myLike", viewer != null && cm.likes.contains(viewer.id) ? 1 : 0);
        m.put("isAuthor", cm.userId.equals(t.userId) ? 1 : 0);
        m.put("recoverAlias", answered == null ? "" : answered.alias);
        m.put("ipLocation", u == null ? "" : u.city);
        m.put("commentTime", AppServer.time(cm.time));
        m.put("childCommentCount", childCount);
        m.put("childCommentList", children);
        return m;
    }
}
