// Stand-in for the app's own server (not reachable): the user centre's endpoints of ApiService.kt
// (settings, account, notices, profile lists, remarks, reports, feedback), each reading or changing
// the Store (Store.mine for the state only this part keeps).
package stub.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MineApi {
    private MineApi() {
    }

    static void register(AppServer s) {
        Store st = s.store;
        MineStore mine = st.mine;

        // ---- account and security ----
        s.route("GET", "settings/safe", true, c -> {
            String wx = mine.wxBound.get(c.user.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("phone", c.user.phone);
            m.put("weChat", wx == null ? "" : wx);
            m.put("weChatIsOpen", wx == null ? 0 : 1);
            m.put("weChatBandCode", "");
            return m;
        });
        // The code is the one WeChat's app handed to the client; the server trades it for the
        // WeChat account (here: the nickname WeChat's side recorded for it).
        s.route("POST", "settings/bind/we-chat", true, c -> {
            String nickname;
            synchronized (mine) {
                nickname = mine.wxAuthCodes.remove(c.q("code", ""));
                if (nickname == null) {
                    throw new AppServer.ApiError(1000, "微信授权失败");
                }
                mine.wxBound.put(c.user.id, nickname);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickname", nickname);
            return m;
        });
        s.route("POST", "settings/unbind/we-chat", true, c -> {
            if (mine.wxBound.remove(c.user.id) == null) {
                throw new AppServer.ApiError(1000, "未绑定微信");
            }
            return true;
        });

        // ---- notice settings ----
        s.route("GET", "settings/notice", true, c -> new LinkedHashMap<>(mine.noticesOf(c.user.id)));
        s.route("POST", "settings/update", true, c -> {
            Map<String, Integer> switches = mine.noticesOf(c.user.id);
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (!switches.containsKey(e.getKey())) {
                    throw new AppServer.ApiError(1000, "未知的设置: " + e.getKey());
                }
                int v = e.getValue().getAsInt();
                if (v != 0 && v != 1) {
                    throw new AppServer.ApiError(1000, "设置值只能是0或1");
                }
                switches.put(e.getKey(), v);
            }
            return null;
        });
        // ---- login username ----
        // The code is the one sent to the user's own phone (verification/code/send, type 5).
        s.route("POST", "user/username/update", true, c -> {
            String username = c.b("username") == null ? "" : c.b("username").trim();
            if (!st.checkSmsCode(c.user.phone, c.b("code"))) {
                throw new AppServer.ApiError(902, "验证码错误");
            }
            if (username.isEmpty() || username.length() > 15) {
                throw new AppServer.ApiError(1000, "账号格式不正确");
            }
            synchronized (st) {
                for (Store.User u : st.users.values()) {
                    if (u != c.user && u.username.equals(username)) {
                        throw new AppServer.ApiError(1504, "用户名已存在");
                    }
                }
                Long last = mine.usernameChanged.get(c.user.id);
                if (last != null && System.currentTimeMillis() - last < 365L * 24 * 3600 * 1000) {
                    throw new AppServer.ApiError(1505, "一年只能修改一次");
                }
                c.user.username = username;
                mine.usernameChanged.put(c.user.id, System.currentTimeMillis());
            }
            return null;
        });
        // ---- a friend's remark (seen only by the one who set it) ----
        s.route("POST", "friend/update/{id}", true, c -> {
            String friendId = c.path.get("id");
            if (!st.setOf(st.friends, c.user.id).contains(friendId)) {
                throw new AppServer.ApiError(1000, "对方不是你的好友");
            }
            String remarkName = c.b("remarkName") == null ? "" : c.b("remarkName").trim();
            String description = c.b("description") == null ? "" : c.b("description");
            if (remarkName.length() > 15) {
                throw new AppServer.ApiError(1000, "备注不能超过15个字");
            }
            synchronized (mine) {
                mine.remarks.computeIfAbsent(c.user.id, k -> new java.util.HashMap<>())
                        .put(friendId, new String[]{remarkName, description});
            }
            return null;
        });
        // ---- feedback (reports: PostApi) ----
        s.route("POST", "feedback/add", true, c -> {
            String description = c.b("description");
            if (description == null || description.trim().isEmpty()) {
                throw new AppServer.ApiError(1000, "请输入详细内容");
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            for (String key : new String[]{"typeName", "description", "images", "contactInfo"}) {
                fields.put(key, c.b(key));
            }
            synchronized (mine) {
                mine.feedbacks.add(new MineStore.Entry(c.user.id, fields));
            }
            return null;
        });

        // ---- a user's centre: works, heart-bar posts, collections (own only) ----
        s.route("GET", "user/profile/works", true, c -> {
            Store.User target = profileTarget(s, c);
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : FeedApi.posts(s, c.user, false)) {
                if (t.userId.equals(target.id)) {
                    list.add(FeedApi.item(s, t, ""));
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), 20);
        });
        s.route("GET", "user/profile/heart-bar", true, c -> {
            Store.User target = profileTarget(s, c);
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : FeedApi.posts(s, c.user, true)) {
                if (t.userId.equals(target.id)) {
                    list.add(FeedApi.heartBarItem(s, t, c.user));
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 20));
        });
        s.route("POST", "user/profile/collect", true, c -> {
            String keyword = c.b("keyword") == null ? "" : c.b("keyword");
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : Api.visible(s, c.user)) {
                if (t.collects.contains(c.user.id) && t.content.contains(keyword)
                        && FeedApi.canSee(s, c.user, t)) {
                    list.add(FeedApi.item(s, t, ""));
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });

        // ---- follows, fans, friends to pick ----
        s.route("GET", "follow/list", true, c -> {
            Store.User target = profileTarget(s, c);
            return AppServer.page(Api.rows(s, st.setOf(st.follows, target.id), c.user, c.q("keyword", "")),
                    c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
        s.route("GET", "fans/list", true, c -> {
            Store.User target = profileTarget(s, c);
            Set<String> fans = new LinkedHashSet<>();
            synchronized (st) {
                for (Map.Entry<String, Set<String>> e : st.follows.entrySet()) {
                    if (e.getValue().contains(target.id)) {
                        fans.add(e.getKey());
                    }
                }
            }
            return AppServer.page(Api.rows(s, fans, c.user, c.q("keyword", "")),
                    c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
    }

    /** The user a profile list is about: targetUid, or the caller when it is empty. */
    private static Store.User profileTarget(AppServer s, AppServer.Call c) {
        String id = c.q("targetUid", "");
        return id.isEmpty() ? c.user : Api.user(s, id);
    }

    /**
     * The ThemeActionModel fields of an interaction notice (who acted, their follow state with the
     * viewer, the post and comment it is about), read from the state now; empty for other notices.
     */
    static Map<String, Object> noticeRow(AppServer s, String noticeId, Store.User viewer) {
        Store st = s.store;
        Map<String, Object> m = new LinkedHashMap<>();
        String[] source;
        synchronized (st.mine) {
            source = st.mine.noticeSources.get(noticeId);
        }
        Store.User from = source == null ? null : st.users.get(source[0]);
        if (from == null) {
            return m;
        }
        synchronized (st) {
            boolean follows = st.setOf(st.follows, viewer.id).contains(from.id);
            boolean followed = st.setOf(st.follows, from.id).contains(viewer.id);
            String[] remark = st.mine.remarkOf(viewer.id, from.id);
            m.put("optionUid", from.id);
            m.put("alias", from.alias);
            m.put("avatarUrl", from.avatarUrl);
            m.put("remarkName", remark == null ? "" : remark[0]);
            m.put("isMutualAttention", follows && followed ? 1 : 0);
            Store.Theme t = st.themes.get(source[1]);
            if (t != null) {
                m.put("themeId", t.id);
                m.put("fileType", t.fileType);
                m.put("cover", t.cover.isEmpty() && !t.images.isEmpty() ? t.images.get(0) : t.cover);
                m.put("title", t.content);
                for (Store.Comment cm : t.comments) {
                    if (cm.id.equals(source[2])) {
                        m.put("commentId", cm.id);
                        m.put("parentId", cm.parentId.isEmpty() ? "0" : cm.parentId);
                        m.put("commentRootId", cm.parentId.isEmpty() ? cm.id : cm.parentId);
                        m.put("commentBody", cm.content);
                        m.put("isLike", cm.likes.contains(viewer.id) ? 1 : 0);
                        m.put("commentStatus", 1); // the comment is still there to answer
                    }
                }
            }
        }
        return m;
    }

    /** The avatar the app names by its uploaded object key (or a URL), as the URL it is served under. */
    static String avatarUrl(AppServer s, String key) {
        if (key != null && key.startsWith("http")) {
            return key;
        }
        if (key == null || key.isEmpty() || s.store.object(PublishApi.BUCKET + "/" + key) == null) {
            throw new AppServer.ApiError(1000, "头像未上传");
        }
        return PublishApi.objectUrl(s, key);
    }
}
