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

    static Store.Group group(AppServer s, String id) {
        Store.Group g = id == null ? null : s.store.groups.get(id);
        if (g == null) {
            throw new AppServer.ApiError(1000, "群不存在");
        }
        return g;
    }

    /** The group of the path's id, which the caller must be a member of. */
    static Store.Group member(AppServer s, AppServer.Call c) {
        Store.Group g = group(s, c.path.get("id"));
        if (!g.members.contains(c.user.id)) {
            throw new AppServer.ApiError(1000, "不是群成员");
        }
        return g;
    }

    static boolean isAdmin(AppServer s, Store.Group g, String userId) {
        return g.ownerId.equals(userId) || s.store.more(g.id).admins.contains(userId);
    }

    private static Map<String, Object> groupMember(AppServer s, Store.Group g, String id) {
        Store.User u = Api.user(s, id);
        String nick = s.store.more(g.id).nicknames.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("name", nick == null || nick.isEmpty() ? u.alias : nick);
        m.put("avatarUrl", u.avatarUrl);
        m.put("isOwner", g.ownerId.equals(id) ? 1 : 0);
        m.put("isAdmin", s.store.more(g.id).admins.contains(id) ? 1 : 0);
        return m;
    }

    /** GroupInfoModel as a member sees it. */
    static Map<String, Object> groupInfo(AppServer s, Store.Group g, Store.User viewer) {
        Store.GroupMore more = s.store.more(g.id);
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> members = new ArrayList<>();
        List<Object> admins = new ArrayList<>();
        synchronized (s.store) {
            for (String id : g.members) {
                members.add(groupMember(s, g, id));
                if (more.admins.contains(id)) {
                    admins.add(groupMember(s, g, id));
                }
            }
        }
        // The detail shows the first 17 members; the member list has them all.
        if (members.size() > 17) members.subList(17, members.size()).clear();
        m.put("groupMembers", members);
        m.put("groupName", g.name);
        m.put("membersCount", g.members.size());
        m.put("hasNamed", more.hasNamed);
        m.put("isManager", isAdmin(s, g, viewer.id) ? 1 : 0);
        m.put("isOwner", g.ownerId.equals(viewer.id) ? 1 : 0);
        m.put("groupNotice", g.notice);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("addConfirmed", more.addConfirmed);
        detail.put("onlyAdminModifyName", more.onlyAdminModifyName);
        detail.put("groupManagerList", admins);
        m.put("managerDetail", detail);
        m.put("myGroupName", more.nicknames.getOrDefault(viewer.id, ""));
        m.put("isShowGroupName", more.isShowGroupName);
        m.put("addConfirmed", more.addConfirmed);
        m.put("isThemeLock", 0);
        m.put("avatarUrl", "");
        return m;
    }

    /** A line of the user's wallet statement, the balance after it. */
    static void statement(Store st, Store.User u, String title, String sub, long cents) {
        st.statements.computeIfAbsent(u.id, k -> new ArrayList<>()).add(new String[]{title, sub,
                (cents >= 0 ? "+" : "-") + String.format("%.2f", Math.abs(cents) / 100.0),
                String.format("%.2f", u.money / 100.0), AppServer.time(System.currentTimeMillis())});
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

    /** The user ids of a body's list field (members picked on the phone). */
    private static List<String> ids(AppServer.Call c, String name) {
        List<String> list = new ArrayList<>();
        if (c.body.has(name) && c.body.get(name).isJsonArray()) {
            for (com.google.gson.JsonElement e : c.body.getAsJsonArray(name)) {
                if (!e.isJsonNull() && !list.contains(e.getAsString())) {
                    list.add(e.getAsString());
                }
            }
        }
        if (list.isEmpty()) {
            throw new AppServer.ApiError(1000, "请选择成员");
        }
        return list;
    }

    /**
     * Group members, invitations and admins; joining by a group's QR code. Registered after
     * register's routes, whose fixed paths (group/add/members/face-to-face) come first.
     */
    static void registerMembers(AppServer s) {
        Store st = s.store;
        // The viewer's friends (to message, or to invite: each marked whether already in the group).
        s.route("POST", "friend/page", true, c -> {
            String keyword = c.b("keyword") == null ? "" : c.b("keyword");
            Store.Group g = c.b("groupId") == null ? null : st.groups.get(c.b("groupId"));
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                for (String id : st.setOf(st.friends, c.user.id)) {
                    Store.User u = st.users.get(id);
                    if (u != null && u.alias.contains(keyword)) {
                        Map<String, Object> m = s.userRow(u, c.user);
                        if (((String) m.get("remarkName")).isEmpty()) {
                            m.put("remarkName", u.alias);
                        }
                        m.put("isGroupMember", g != null && g.members.contains(id) ? 1 : 0);
                        list.add(m);
                    }
                }
            }
            Map<String, Object> page = AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
            page.put("total", String.valueOf(list.size()));
            return page;
        });
        s.route("GET", "group/member/list/{id}", true, c -> {
            Store.Group g = member(s, c);
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                for (String id : g.members) {
                    list.add(groupMember(s, g, id));
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), 50);
        });
        // The members one may pick to remove or make admin: all but the owner and the viewer.
        s.route("GET", "group/member/filter-list/{id}", true, c -> {
            Store.Group g = member(s, c);
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                for (String id : g.members) {
                    if (!id.equals(g.ownerId) && !id.equals(c.user.id)) {
                        list.add(groupMember(s, g, id));
                    }
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), 50);
        });
        s.route("POST", "group/add/members/{id}", true, c -> {
            Store.Group g = member(s, c);
            if (st.more(g.id).addConfirmed == 1 && !g.ownerId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "邀请需群主确认");
            }
            List<String> add = ids(c, "membersUserIds");
            synchronized (st) {
                for (String id : add) {
                    Api.user(s, id);
                }
                g.members.addAll(add);
            }
            syncIm(g);
            return null;
        });
        // An invitation waiting for the owner or an admin: {applyId, inviter, invitees, desc, time, status}.
        s.route("POST", "group/apply/{id}", true, c -> {
            Store.Group g = member(s, c);
            List<String> invitees = ids(c, "inviteeUidList");
            synchronized (st) {
                for (String id : invitees) {
                    Api.user(s, id);
                }
                st.more(g.id).invites.add(new String[]{st.newId(), c.user.id, String.join(",", invitees),
                        c.b("applyDesc") == null ? "" : c.b("applyDesc"), String.valueOf(System.currentTimeMillis()), "0"});
            }
            return null;
        });
        s.route("GET", "group/apply/list/{id}", true, c -> {
            Store.Group g = member(s, c);
            if (!isAdmin(s, g, c.user.id)) {
                throw new AppServer.ApiError(1000, "仅群主和管理员可查看");
            }
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                List<String[]> invites = new ArrayList<>(st.more(g.id).invites);
                java.util.Collections.reverse(invites);
                for (String[] a : invites) {
                    Store.User inviter = Api.user(s, a[1]);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("applyId", a[0]);
                    m.put("applyUid", inviter.id);
                    m.put("applyAlias", inviter.alias);
                    m.put("applyUserAvatar", inviter.avatarUrl);
                    m.put("applyDesc", a[3]);
                    m.put("status", Integer.parseInt(a[5]));
                    List<Object> infos = new ArrayList<>();
                    for (String id : a[2].split(",")) {
                        Map<String, Object> info = new LinkedHashMap<>();
                        info.put("uid", id);
                        info.put("alias", Api.user(s, id).alias);
                        infos.add(info);
                    }
                    m.put("userInfos", infos);
                    list.add(m);
                }
            }
            Map<String, Object> page = AppServer.page(list, c.qInt("pageNum", 1), 20);
            page.put("total", String.valueOf(list.size()));
            return page;
        });
        s.route("POST", "group/apply/consent/{id}", true, c -> {
            Store.Group g = member(s, c);
            if (!isAdmin(s, g, c.user.id)) {
                throw new AppServer.ApiError(1000, "仅群主和管理员可确认");
            }
            synchronized (st) {
                String[] found = null;
                for (String[] a : st.more(g.id).invites) {
                    if (a[0].equals(c.b("applyId"))) {
                        found = a;
                    }
                }
                if (found == null) {
                    throw new AppServer.ApiError(1000, "申请不存在");
                }
                if (found[5].equals("0")) {
                    found[5] = "1";
                    g.members.addAll(java.util.Arrays.asList(found[2].split(",")));
                }
            }
            syncIm(g);
            return null;
        });
        // The owner removes anyone; an admin removes members who are neither owner nor admin.
        s.route("POST", "group/del/members/{id}", true, c -> {
            Store.Group g = member(s, c);
            Store.GroupMore more = st.more(g.id);
            List<String> gone = ids(c, "membersUserIds");
            synchronized (st) {
                for (String id : gone) {
                    boolean mayRemove = g.ownerId.equals(c.user.id)
                            || more.admins.contains(c.user.id) && !more.admins.contains(id);
                    if (id.equals(g.ownerId) || !mayRemove) {
                        throw new AppServer.ApiError(1000, "无权移除该成员");
                    }
                }
                g.members.removeAll(gone);
                more.admins.removeAll(gone);
            }
            syncIm(g);
            return null;
        });
        s.route("POST", "group/add/admin/{id}", true, c -> {
            Store.Group g = member(s, c);
            if (!g.ownerId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "仅群主可设置管理员");
            }
            List<String> add = ids(c, "membersUserIds");
            synchronized (st) {
                Store.GroupMore more = st.more(g.id);
                java.util.Set<String> after = new java.util.LinkedHashSet<>(more.admins);
                after.addAll(add);
                if (after.size() > 3) {
                    throw new AppServer.ApiError(1000, "最多只能设置3个管理员");
                }
                for (String id : add) {
                    if (!g.members.contains(id) || id.equals(g.ownerId)) {
                        throw new AppServer.ApiError(1000, "不是群成员");
                    }
                }
                more.admins.addAll(add);
            }
            return null;
        });
        s.route("POST", "group/del/admin/{id}", true, c -> {
            Store.Group g = member(s, c);
            if (!g.ownerId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "仅群主可移除管理员");
            }
            List<String> gone = ids(c, "membersUserIds");
            synchronized (st) {
                st.more(g.id).admins.removeAll(gone);
            }
            return null;
        });
        // Joining through a group's QR code: the scanner becomes a member.
        s.route("POST", "group/qr/add/members/{id}", true, c -> {
            Store.Group g = group(s, c.path.get("id"));
            synchronized (st) {
                g.members.add(c.user.id);
            }
            syncIm(g);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isGroupMember", 1);
            m.put("countMembers", g.members.size());
            m.put("sendId", g.id);
            m.put("groupId", g.id);
            m.put("groupName", g.name);
            return m;
        });
    }

    static void register(AppServer s) {
        Store st = s.store;

        // ---- group settings ----
        s.route("GET", "group/detail/{id}", true, c -> groupInfo(s, member(s, c), c.user));
        s.route("POST", "group/update/{id}", true, c -> {
            Store.Group g = member(s, c);
            Store.GroupMore more = st.more(g.id);
            boolean admin = isAdmin(s, g, c.user.id);
            synchronized (st) {
                if (c.b("groupName") != null) {
                    if (more.onlyAdminModifyName == 1 && !admin) {
                        throw new AppServer.ApiError(1000, "仅群主和管理员可修改群名称");
                    }
                    g.name = c.b("groupName");
                    more.hasNamed = c.body.has("hasNamed") ? c.body.get("hasNamed").getAsInt() : 1;
                }
                if (c.b("myGroupName") != null) {
                    more.nicknames.put(c.user.id, c.b("myGroupName"));
                }
                if (c.b("isShowGroupName") != null) {
                    more.isShowGroupName = c.body.get("isShowGroupName").getAsInt();
                }
                if (c.b("groupNotice") != null) {
                    if (!admin) {
                        throw new AppServer.ApiError(1000, "仅群主和管理员可编辑群公告");
                    }
                    g.notice = c.b("groupNotice");
                }
                if (c.body.has("managerDetail") && c.body.get("managerDetail").isJsonObject()) {
                    if (!admin) {
                        throw new AppServer.ApiError(1000, "仅群主和管理员可管理群");
                    }
                    com.google.gson.JsonObject d = c.body.getAsJsonObject("managerDetail");
                    if (d.has("addConfirmed")) {
                        more.addConfirmed = d.get("addConfirmed").getAsInt();
                    }
                    if (d.has("onlyAdminModifyName")) {
                        more.onlyAdminModifyName = d.get("onlyAdminModifyName").getAsInt();
                    }
                }
            }
            syncIm(g);
            return null;
        });
        s.route("POST", "group/quit/{id}", true, c -> {
            Store.Group g = member(s, c);
            synchronized (st) {
                g.members.remove(c.user.id);
                st.more(g.id).admins.remove(c.user.id);
            }
            syncIm(g);
            return null;
        });
        s.route("POST", "group/disband/{id}", true, c -> {
            Store.Group g = member(s, c);
            if (!g.ownerId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "仅群主可解散群");
            }
            synchronized (st) {
                st.groups.remove(g.id);
                st.groupMore.remove(g.id);
            }
            com.hyphenate.chat.EMGroupManager.serverGroupGone(g.id);
            return null;
        });

        // ---- interaction notices: a kind's list, newest first; reading it clears its count ----
        s.route("GET", "message/list", true, c -> {
            int type = c.qInt("type", 0);
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                List<String[]> log = new ArrayList<>(st.noticeLog.getOrDefault(c.user.id, new ArrayList<>()));
                java.util.Collections.reverse(log);
                for (String[] n : log) {
                    if (Integer.parseInt(n[0]) == type) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", n[3]);
                        m.put("noticeType", type);
                        m.put("title", n[1]);
                        m.put("content", n[1]);
                        m.put("body", n[1]);
                        m.put("createTime", AppServer.time(Long.parseLong(n[2])));
                        m.putAll(MineApi.noticeRow(s, n[3], c.user));
                        list.add(m);
                    }
                }
                st.clearNotices(c.user.id, type);
            }
            return AppServer.page(list, c.qInt("pageNum", 1), 20);
        });

        // ---- wallet ----
        s.route("GET", "wallet/statement", true, c -> {
            List<Object> list = new ArrayList<>();
            synchronized (st) {
                List<String[]> rows = new ArrayList<>(st.statements.getOrDefault(c.user.id, new ArrayList<>()));
                java.util.Collections.reverse(rows);
                for (String[] r : rows) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("title", r[0]);
                    m.put("subTitle", r[1]);
                    m.put("amount", r[2]);
                    m.put("totalAmount", r[3]);
                    m.put("createTime", r[4]);
                    list.add(m);
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), 20);
        });
        // A withdrawal holds the amount until WeChat pays it out; a cancelled one gives it back.
        s.route("POST", "wallet/cash-out", true, c -> {
            long cents;
            try {
                cents = Math.round(Double.parseDouble(c.b("amount")) * 100);
            } catch (RuntimeException e) {
                throw new AppServer.ApiError(1000, "金额不正确");
            }
            synchronized (st) {
                if (cents < 10 || cents > 5000) {
                    throw new AppServer.ApiError(1000, "单次提现金额为0.1~50元");
                }
                if (cents > c.user.money) {
                    throw new AppServer.ApiError(1000, "余额不足");
                }
                c.user.money -= cents;
                String orderNo = st.newId();
                st.cashOuts.put(orderNo, new long[]{Long.parseLong(c.user.id), cents, 0});
                statement(st, c.user, "提现", "微信", -cents);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("balance", String.format("%.2f", c.user.money / 100.0));
                m.put("orderNo", orderNo);
                // No WeChat transfer is requested here. The merchant id, app id and package string
                // are built from the user id and order number, and this file moves the held order
                // only to state 2, on cancel, unlike WeChat's merchant transfer, which pays the
                // amount out.
                m.put("merchantId", "mch-" + c.user.id);
                m.put("appId", "wx-app");
                m.put("packageStr", "transfer-" + orderNo);
                return m;
            }
        });
        s.route("POST", "wallet/cash-out/cancel", true, c -> {
            synchronized (st) {
                long[] order = st.cashOuts.get(c.q("orderNo", ""));
                if (order == null || order[0] != Long.parseLong(c.user.id) || order[2] != 0) {
                    throw new AppServer.ApiError(1000, "订单不存在");
                }
                order[2] = 2;
                c.user.money += order[1];
                statement(st, c.user, "提现退回", "微信", order[1]);
            }
            return null;
        });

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
        s.route("GET", "qr/{id}", true, c -> s.userInfo(Api.user(s, c.path.get("id")), c.user));
        s.route("GET", "qr-group/{uid}/{id}", true, c -> {
            Store.Group g = group(s, c.path.get("id"));
            Map<String, Object> m = new LinkedHashMap<>();
            List<String> avatars = new ArrayList<>();
            for (String id : g.members) {
                avatars.add(Api.user(s, id).avatarUrl);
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
                    list.add(memberRow(Api.user(s, id)));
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
            Store.User to = Api.user(s, c.path.get("id"));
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
            return s.userRow(Api.user(s, a.fromId), c.user);
        });

        // ---- calls: a channel of the RTC service for the caller and the user called ----
        s.route("POST", "sw/token", true, c -> {
            Store.User to = Api.user(s, c.b("connectToUserId"));
            if (to.id.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "不能呼叫自己");
            }
            String type = c.b("callType");
            if (!"0".equals(type) && !"1".equals(type)) {
                throw new AppServer.ApiError(1000, "通话类型不正确");
            }
            String channel = "call-" + st.newId();
            synchronized (st) {
                st.calls.put(channel, new String[]{c.user.id, to.id, type, c.b("connectType")});
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("channel", channel);
            m.put("token", java.util.UUID.nameUUIDFromBytes((channel + "/" + c.user.id).getBytes()).toString());
            m.put("account", c.user.id);
            return m;
        });
    }
}
