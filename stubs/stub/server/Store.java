// Stand-in for the app's own server (not reachable): the in-memory state behind AppServer.
// Users and their tokens, the SMS codes it issued, posts ("themes") with their likes, collects and
// comments, follows, blocks, friends, groups, unread notices and wallets. Every call of the API
// reads or changes this state; nothing is answered from a fixed reply.
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Store {

    public static final class User {
        public final String id;
        public final String phone;
        public String username;
        public String alias;
        public String avatarUrl = "";
        public String backgroundImg = "";
        public String city = "";
        public String district = "";
        public int isMember;
        /** Balance in cents. */
        public long money;
        public String imToken;
        public String deviceToken;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.username = "u" + id;
            this.alias = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    public static final class Theme {
        public final String id;
        public final String userId;
        public final long createTime;
        public int fileType;
        public String content = "";
        public String cover = "";
        public String city = "";
        public String landmark = "";
        public String topic = "";
        public int sharedScope;
        /** "lat,lon" as the app sends it, or "" when the post has no place. */
        public String latLon = "";
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> collects = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();

        Theme(String id, String userId, long createTime) {
            this.id = id;
            this.userId = userId;
            this.createTime = createTime;
        }
    }

    public static final class Comment {
        public final String id;
        public final String themeId;
        public final String userId;
        /** "" for a top-level comment, else the id of the comment it answers. */
        public final String parentId;
        public final String content;
        public final long time;
        public final Set<String> likes = new LinkedHashSet<>();

        Comment(String id, String themeId, String userId, String parentId, String content, long time) {
            this.id = id;
            this.themeId = themeId;
            this.userId = userId;
            this.parentId = parentId;
            this.content = content;
            this.time = time;
        }
    }

    public static final class Group {
        public final String id;
        public final String ownerId;
        public String name;
        public String notice = "";
        public final Set<String> members = new LinkedHashSet<>();

        Group(String id, String ownerId, String name) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = name;
        }
    }

    private final Random random = new Random();
    private long nextId = 10000;

    public final Map<String, User> users = new LinkedHashMap<>();
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> the last code sent to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Theme> themes = new LinkedHashMap<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    /** user id -> ids it follows */
    public final Map<String, Set<String>> follows = new HashMap<>();
    /** user id -> ids it blocked */
    public final Map<String, Set<String>> blocks = new HashMap<>();
    /** user id -> friend ids (both directions are stored) */
    public final Map<String, Set<String>> friends = new HashMap<>();
    /** user id -> (notice type -> unread count) */
    public final Map<String, Map<Integer, Integer>> notices = new HashMap<>();

    /** The version the server offers; the check compares the client's version with it. */
    public String latestVersion = "1.0.0";
    public int forceUpdate;
    public String updateDescription = "";
    public String downloadUrl = "";

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** A code is good once: a successful check uses it up. */
    public synchronized boolean checkSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User addUser(String phone) {
        User user = new User(newId(), phone);
        users.put(user.id, user);
        return user;
    }

    public synchronized String login(User user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public synchronized User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    public synchronized Theme addTheme(String userId, int fileType, String content) {
        Theme theme = new Theme(newId(), userId, System.currentTimeMillis());
        theme.fileType = fileType;
        theme.content = content == null ? "" : content;
        themes.put(theme.id, theme);
        return theme;
    }

    /** Newest first. */
    public synchronized List<Theme> themesNewestFirst() {
        List<Theme> list = new ArrayList<>(themes.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public synchronized Comment addComment(String themeId, String userId, String parentId, String content) {
        Comment comment = new Comment(newId(), themeId, userId, parentId == null ? "" : parentId,
                content, System.currentTimeMillis());
        themes.get(themeId).comments.add(comment);
        return comment;
    }

    public synchronized Set<String> setOf(Map<String, Set<String>> relation, String userId) {
        return relation.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public synchronized void befriend(String a, String b) {
        setOf(friends, a).add(b);
        setOf(friends, b).add(a);
    }

    public synchronized Group addGroup(String ownerId, String name) {
        Group group = new Group(newId(), ownerId, name);
        group.members.add(ownerId);
        groups.put(group.id, group);
        return group;
    }

    /** user id -> (notice type -> {body, time}) of the latest notice of each type */
    public final Map<String, Map<Integer, String[]>> lastNotices = new HashMap<>();

    public synchronized void addNotice(String userId, int type, String body) {
        noticeLog.computeIfAbsent(userId, k -> new ArrayList<>())
                .add(new String[]{String.valueOf(type), body, String.valueOf(System.currentTimeMillis()), newId()});
        notices.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(type, 1, Integer::sum);
        lastNotices.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .put(type, new String[]{body, String.valueOf(System.currentTimeMillis())});
    }

    public synchronized Map<Integer, Integer> noticesOf(String userId) {
        return new LinkedHashMap<>(notices.getOrDefault(userId, new LinkedHashMap<>()));
    }

    public synchronized void clearNotices(String userId, int type) {
        Map<Integer, Integer> map = notices.get(userId);
        if (map != null) {
            map.remove(type);
        }
    }
    // ---- friend requests (SocialApi) ----

    public static final class Apply {
        public final String id;
        public final String fromId;
        public final String toId;
        public final String desc;
        public final String remarkName;
        public final long time;
        /** 0 waiting, 1 accepted */
        public int status;

        Apply(String id, String fromId, String toId, String desc, String remarkName, long time) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
            this.desc = desc;
            this.remarkName = remarkName;
            this.time = time;
        }
    }

    public final Map<String, Apply> applies = new LinkedHashMap<>();

    public synchronized Apply addApply(String fromId, String toId, String desc, String remarkName) {
        Apply apply = new Apply(newId(), fromId, toId, desc == null ? "" : desc, remarkName == null ? "" : remarkName,
                System.currentTimeMillis());
        applies.put(apply.id, apply);
        return apply;
    }

    /** The waiting request from one user to another, or null. */
    public synchronized Apply waitingApply(String fromId, String toId) {
        for (Apply a : applies.values()) {
            if (a.status == 0 && a.fromId.equals(fromId) && a.toId.equals(toId)) {
                return a;
            }
        }
        return null;
    }
    // ---- groups: settings, admins, applications, face-to-face halls (SocialApi) ----

    public static final class GroupMore {
        public int hasNamed;
        public int isShowGroupName = 1;
        public int addConfirmed;
        public int onlyAdminModifyName;
        /** member id -> nickname in the group */
        public final Map<String, String> nicknames = new HashMap<>();
        public final Set<String> admins = new LinkedHashSet<>();
        /** invitations waiting for an admin: {applyId, inviter, invitee, desc, time, status} */
        public final List<String[]> invites = new ArrayList<>();
    }

    public final Map<String, GroupMore> groupMore = new HashMap<>();

    public synchronized GroupMore more(String groupId) {
        return groupMore.computeIfAbsent(groupId, k -> new GroupMore());
    }

    public static final class Hall {
        public final String number;
        public final String code;
        public final String latLon;
        public final Set<String> members = new LinkedHashSet<>();
        public String groupId;

        Hall(String number, String code, String latLon) {
            this.number = number;
            this.code = code;
            this.latLon = latLon;
        }
    }

    public final Map<String, Hall> halls = new LinkedHashMap<>();

    /** Puts the user in the hall of this code near this place (within 1 km), made if none. */
    public synchronized Hall joinHall(String userId, String latLon, String code) {
        Hall found = null;
        for (Hall h : halls.values()) {
            if (h.groupId == null && h.code.equals(code) && near(h.latLon, latLon)) {
                found = h;
                break;
            }
        }
        if (found == null) {
            found = new Hall(newId(), code, latLon == null ? "" : latLon);
            halls.put(found.number, found);
        }
        found.members.add(userId);
        return found;
    }

    private static boolean near(String a, String b) {
        if (a == null || b == null || a.isEmpty() || b.isEmpty()) {
            return a == null || b == null || a.equals(b) || a.isEmpty() && b.isEmpty();
        }
        String[] p = a.split(",");
        String[] q = b.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(p[0]));
        double lat2 = Math.toRadians(Double.parseDouble(q[0]));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(Double.parseDouble(q[1]) - Double.parseDouble(p[1]));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h)) <= 1000;
    }

    // ---- interaction notices (SocialApi) ----

    /** user id -> every notice it got: {type, body, time, id}, oldest first */
    public final Map<String, List<String[]>> noticeLog = new HashMap<>();

    // ---- wallet (SocialApi) ----

    /** user id -> statement rows {title, subTitle, amount, totalAmount, createTime}, oldest first */
    public final Map<String, List<String[]>> statements = new HashMap<>();
    /** order number -> {userId, amount in cents, status: 0 waiting, 1 paid, 2 cancelled} */
    public final Map<String, long[]> cashOuts = new LinkedHashMap<>();
    /** user id -> WeChat account bound for withdrawals (nickname) */
    public final Map<String, String> wechat = new HashMap<>();
}
