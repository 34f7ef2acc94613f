// Stand-in for the app's own server: the endpoints of ApiService.kt for friends, groups, chat,
// QR codes, interaction notices and the wallet. Each reads or changes the Store.
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SocialApi {
    private SocialApi() {
    }

    private static Store.User user(AppServer s, String id) {
        Store.User u = id == null ? null : s.store.users.get(id);
        if (u == null) {
            throw new AppServer.ApiError(1000, "用户不存在");
        }
        return u;
    }

    static Store.Group group(AppServer s, String id) {
        Store.Group g = id == null ? null : s.store.groups.get(id);
        if (g == null) {
            throw new AppServer.ApiError(1000, "群不存在");
        }
        return g;
    }

    /** PhoneModel: isFriend 0 may be asked, 1 is a friend, 2 a request waits. */
    private static Map<String, Object> phoneRow(AppServer s, Store.User u, Store.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("alias", u.alias);
        m.put("avatarUrl", u.avatarUrl);
        m.put("username", u.username);
        m.put("isMy", u.id.equals(viewer.id) ? 1 : 0);
        int state = s.store.setOf(s.store.friends, viewer.id).contains(u.id) ? 1
                : s.store.waitingApply(viewer.id, u.id) != null ? 2 : 0;
        m.put("isFriend", state);
        return m;
    }

    /** ApplyModel as the viewer sees it: friendId is the other side of the request. */
    private static Map<String, Object> applyRow(AppServer s, Store.Apply a, Store.User viewer) {
        boolean mine = a.fromId.equals(viewer.id);
        Store.User other = s.store.users.get(mine ? a.toId : a.fromId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("applyId", a.id);
        m.put("friendId", other == null ? "" : other.id);
        m.put("alias", other == null ? "" : other.alias);
        m.put("avatarUrl", other == null ? "" : other.avatarUrl);
        m.put("applyDesc", a.desc);
        m.put("applyStatus", a.status);
        m.put("isMyApply", mine ? 1 : 0);
        m.put("applyTime", AppServer.time(a.time));
        return m;
    }


    /** The IM learns the group as the app server has it (the group id is the IM's sendId). */
    static void syncIm(Store.Group g) {
        com.hyphenate.chat.EMGroupManager.serverGroup(g.id, g.name, g.members);
    }

    private static Map<String, Object> memberRow(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("alias", u.alias);
        m.put("remarkName", "");
        m.put("avatarUrl", u.avatarUrl);
        return m;
    }

    static void register(AppServer s) {
        Store st = s.store;

        // ---- QR codes ----
        // A code's text is "eopen/<user>/qr" or "eopen/<group>/<inviter>/qr-group"; the scan screen
        // asks for its parts in reverse: GET qr/<user> or GET qr-group/<inviter>/<group>.
        s.route("GET", "qr/get", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("qrLink", "eopen/" + c.user.id + "/qr");
            return m;
        });
        s.route("GET", "qr/group/get/{id}", true, c -> {
            Store.Group g = group(s, c.path.get("id"));
            if (!g.members.contains(c.user.id)) {
                throw new AppServer.ApiError(1000, "不是群成员");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("qrLink", "eopen/" + g.id + "/" + c.user.id + "/qr-group");
            return m;
        });
        s.route("GET", "qr/{id}", true, c -> s.userInfo(user(s, c.path.get("id")), c.user));
        s.route("GET", "qr-group/{uid}/{id}", true, c -> {
            Store.Group g = group(s, c.path.get("id"));
            Map<String, Object> m = new LinkedHashMap<>();
            List<String> avatars = new ArrayList<>();
            for (String id : g.members) {
                avatars.add(user(s, id).avatarUrl);
            }
            m.put("avatarUrls", avatars);
            m.put("isGroupMember", g.members.contains(c.user.id) ? 1 : 0);
            m.put("countMembers", g.members.size());
            m.put("sendId", g.id);
            m.put("groupId", g.id);
            m.put("groupName", g.name);
            return m;
        });

        // ---- face-to-face groups ----
        s.route("POST", "group/join/face-to-face", true, c -> {
            String code = c.b("code");
            if (code == null || !code.matches("\\d{4}")) {
                throw new AppServer.ApiError(1000, "请输入4位数字");
            }
            Store.Hall hall = st.joinHall(c.user.id, c.b("latLon"), code);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("waitingHallNumber", hall.number);
            return m;
        });
        s.route("GET", "group/refresh/face-to-face", true, c -> {
            Store.Hall hall = st.halls.get(c.q("waitingHallNumber", ""));
            if (hall == null || !hall.members.contains(c.user.id)) {
                throw new AppServer.ApiError(1000, "房间不存在");
            }
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                for (String id : hall.members) {
                    list.add(memberRow(user(s, id)));
                }
            }
            return list;
        });
        s.route("POST", "group/add/members/face-to-face", true, c -> {
            Store.Hall hall = st.halls.get(c.q("waitingHallNumber", ""));
            if (hall == null || !hall.members.contains(c.user.id)) {
                throw new AppServer.ApiError(1000, "房间不存在");
            }
            Store.Group g;
            synchronized (st) {
                if (hall.groupId == null) {
                    // the first one in makes the group of everybody in the hall
                    g = st.addGroup(c.user.id, "");
                    g.members.addAll(hall.members);
                    hall.groupId = g.id;
                } else {
                    g = st.groups.get(hall.groupId);
                }
                g.members.add(c.user.id);
            }
            syncIm(g);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("currentUid", c.user.id);
            m.put("sendId", g.id);
            m.put("groupName", g.name);
            m.put("groupId", g.id);
            return m;
        });

        // ---- friends ----
        s.route("POST", "friend/contacts/search", true, c -> {
            List<Object> list = new ArrayList<>();
            String contacts = c.b("contacts");
            if (contacts != null) {
                for (String raw : contacts.split(",")) {
                    String phone = raw.replaceAll("[^0-9]", "");
                    if (phone.startsWith("86") && phone.length() == 13) {
                        phone = phone.substring(2);
                    }
                    Store.User u = st.userByPhone(phone);
                    if (u != null) {
                        list.add(phoneRow(s, u, c.user));
                    }
                }
            }
            Map<String, Object> page = AppServer.page(list, c.qInt("pageNum", 1), 20);
            page.put("total", String.valueOf(list.size()));
            return page;
        });
        s.route("POST", "friend/apply/{id}", true, c -> {
            Store.User to = user(s, c.path.get("id"));
            if (to.id.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "不能添加自己为好友");
            }
            if (st.setOf(st.friends, c.user.id).contains(to.id)) {
                throw new AppServer.ApiError(1000, "你们已经是好友了");
            }
            if (st.waitingApply(c.user.id, to.id) == null) {
                st.addApply(c.user.id, to.id, c.b("applyDesc"), c.b("remarkName"));
                s.notice(to.id, 1, c.user.alias);
            }
            return s.userRow(to, c.user);
        });
        s.route("GET", "friend/apply/list", true, c -> {
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                List<Store.Apply> all = new ArrayList<>(st.applies.values());
                java.util.Collections.reverse(all);
                for (Store.Apply a : all) {
                    if (a.toId.equals(c.user.id) || a.fromId.equals(c.user.id)) {
                        list.add(applyRow(s, a, c.user));
                    }
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), 20);
        });
        s.route("POST", "friend/add/{id}", true, c -> {
            Store.Apply a = st.applies.get(c.path.get("id"));
            if (a == null || !a.toId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "申请不存在");
            }
            if (a.status == 0) {
                a.status = 1;
                st.befriend(a.fromId, a.toId);
            }
            return s.userRow(user(s, a.fromId), c.user);
        });
    }
}
