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
        /** The member's quotas of AI text extractions and 3-D models (none until given). */
        public int extractionQuota;
        public int d3Quota;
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
        /** A heart-bar post (heart-bar/publish) rather than a post on the map. */
        public boolean heartBar;
        /** Keys of an image post's pictures, in order; the first is the cover. */
        public final List<String> images = new ArrayList<>();
        /** Key of a video or audio post's file, its length in seconds, and the width and height of its picture. */
        public String mediaKey = "";
        public int mediaTime;
        public int width;
        public int height;
        /** Publishing (PublishApi): the place it was posted to, its background music, every #topic of the content in order (topic holds the first), its last edit. */
        public String territoryId = "";
        public String resourceId = "";
        public final List<String> topics = new ArrayList<>();
        public long updateTime;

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
        /** The user a reply to a reply answers ("" otherwise). */
        public String replyToUserId = "";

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

    /** The user centre's state (MineApi). */
    public final MineStore mine = new MineStore();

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
        // Each user starts with an avatar the server serves (a plain square of its own colour).
        files.put("avatar/" + user.id + ".png", avatar(user.id));
        user.avatarUrl = filesUrl + "avatar/" + user.id + ".png";
        return user;
    }

    private static byte[] avatar(String id) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(id.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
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

    // ---- publishing (PublishApi) ----

    /** A background-music (or other) resource the publish screens offer. */
    public static final class Resource {
        public final String id;
        public final int funType;
        /** The object key of its file in the object store. */
        public final String fileKey;
        public final String fileName;
        public final String showName;
        public String author = "";
        /** Seconds. */
        public long duration;

        Resource(String id, int funType, String fileKey, String fileName, String showName) {
            this.id = id;
            this.funType = funType;
            this.fileKey = fileKey;
            this.fileName = fileName;
            this.showName = showName;
        }
    }

    /** The object store: "bucket/key" -> bytes, as the uploads left them. */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    /** Upload credentials issued: security token -> {access key id, user id}. */
    public final Map<String, String[]> uploadTokens = new HashMap<>();
    public final Map<String, Resource> resources = new LinkedHashMap<>();
    /** user id -> resource ids used in their posts, latest last */
    public final Map<String, Set<String>> usedResources = new HashMap<>();
    /** user id -> resource ids collected */
    public final Map<String, Set<String>> collectedResources = new HashMap<>();

    public synchronized void putObject(String bucketAndKey, byte[] bytes) {
        objects.put(bucketAndKey, bytes);
    }

    public synchronized byte[] object(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    public synchronized Resource addResource(int funType, String fileKey, String fileName, String showName) {
        Resource r = new Resource(newId(), funType, fileKey, fileName, showName);
        resources.put(r.id, r);
        return r;
    }

    // ---- places (PlaceApi): scans, territories, check-ins, 3-D models, AI chats, VIP orders ----

    /** One scanned photo as the check received it. */
    public static final class Scan {
        public final String fileLinkKey;
        public final String userId;
        public final String latLon;
        /** The photo's 64-bit average hash as 16 hex digits (the check's convertKey). */
        public final String convertKey;
        public final byte[] bytes;
        /** The territory the photo matched, or null. */
        public String territoryId;

        Scan(String fileLinkKey, String userId, String latLon, String convertKey, byte[] bytes) {
            this.fileLinkKey = fileLinkKey;
            this.userId = userId;
            this.latLon = latLon;
            this.convertKey = convertKey;
            this.bytes = bytes;
        }
    }

    /** A marked place (领地): the scan that made it and the posts published into it. */
    public static final class Territory {
        public final String id;
        public final String userId;
        public final String convertKey;
        public final String latLon;
        public final long createTime;
        /** The key the record/publish screens carry for the place (MarkModel.checkKey). */
        public String checkKey = "";
        public String cover = "";
        public String province = "";
        public String city = "";
        public String county = "";
        public String street = "";
        public String landmark = "";
        public final List<String> themeIds = new ArrayList<>();

        Territory(String id, String userId, String convertKey, String latLon, long createTime) {
            this.id = id;
            this.userId = userId;
            this.convertKey = convertKey;
            this.latLon = latLon;
            this.createTime = createTime;
        }
    }

    /** A check-in (打卡) at a scanned place. */
    public static final class CheckIn {
        public final String id;
        public final String userId;
        public final String fileLinkKey;
        public final String convertKey;
        public final String latLon;
        public final long createTime;
        public String territoryId;
        public String cover = "";
        public String message = "";
        public String city = "";
        public String landmark = "";

        CheckIn(String id, String userId, String fileLinkKey, String convertKey, String latLon, long createTime) {
            this.id = id;
            this.userId = userId;
            this.fileLinkKey = fileLinkKey;
            this.convertKey = convertKey;
            this.latLon = latLon;
            this.createTime = createTime;
        }
    }

    /** A 3-D model generated from a photo; progress grows with each poll until 100. */
    public static final class Model3D {
        public final String id;
        public final String userId;
        public final String name;
        public final byte[] photo;
        public int progress;

        Model3D(String id, String userId, String name, byte[] photo) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.photo = photo;
        }
    }

    /** A membership plan and an order for it (paid stays false until the payment says so). */
    public static final class Plan {
        public final String id;
        public final String name;
        public final long price;
        public final long originalPrice;
        public final int days;

        public Plan(String id, String name, long price, long originalPrice, int days) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.originalPrice = originalPrice;
            this.days = days;
        }
    }

    public static final class Order {
        public final String orderNo;
        public final String userId;
        public final String planId;
        public final String channel;
        public String state = "UNPAID";

        Order(String orderNo, String userId, String planId, String channel) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.planId = planId;
            this.channel = channel;
        }
    }

    public final Map<String, Scan> scans = new LinkedHashMap<>();
    public final Map<String, Territory> territories = new LinkedHashMap<>();
    public final Map<String, CheckIn> checkIns = new LinkedHashMap<>();
    public final Map<String, Model3D> models3d = new LinkedHashMap<>();
    /** The merchant and app the server's WeChat Pay orders are made for (the app's BuildConfig placeholders). */
    public String wxMchId = "YOUR_WX_MCH_ID";
    public String wxAppId = "YOUR_WX_APP_ID";
    /** Membership plans offered: the quarter and the year (the VIP screen shows two). */
    public final Map<String, Plan> plans = new LinkedHashMap<>();
    {
        plans.put("p1", new Plan("p1", "季卡", 4990, 8970, 90));
        plans.put("p2", new Plan("p2", "年卡", 16800, 35880, 365));
    }
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** user id -> the AI chat's turns, {question, answer} */
    public final Map<String, List<String[]>> aiChats = new HashMap<>();

    public synchronized Scan addScan(String userId, String latLon, String convertKey, byte[] bytes) {
        Scan scan = new Scan("scan/" + newId() + ".jpg", userId, latLon, convertKey, bytes);
        scans.put(scan.fileLinkKey, scan);
        return scan;
    }

    public synchronized Territory addTerritory(String userId, String convertKey, String latLon) {
        Territory t = new Territory(newId(), userId, convertKey, latLon, System.currentTimeMillis());
        t.checkKey = "ck" + t.id;
        territories.put(t.id, t);
        return t;
    }

    public synchronized CheckIn addCheckIn(String userId, String fileLinkKey, String convertKey, String latLon) {
        CheckIn c = new CheckIn(newId(), userId, fileLinkKey, convertKey, latLon, System.currentTimeMillis());
        checkIns.put(c.id, c);
        return c;
    }

    public synchronized Model3D addModel3D(String userId, String name, byte[] photo) {
        Model3D m = new Model3D(newId(), userId, name, photo);
        models3d.put(m.id, m);
        return m;
    }

    public synchronized Order addOrder(String userId, String planId, String channel) {
        Order o = new Order("VO" + newId(), userId, planId, channel);
        orders.put(o.orderNo, o);
        return o;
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

    /** ids of banned users: every call they make is answered 1501 */
    public final Set<String> banned = java.util.Collections.synchronizedSet(new LinkedHashSet<>());

    /** name -> bytes of the plain files the server hands out (AppServer.fileUrl) */
    public final Map<String, byte[]> files = java.util.Collections.synchronizedMap(new HashMap<>());
    /** where AppServer serves those files, set as it starts */
    public String filesUrl = "";

    // ---- a post and what users do with it (PostApi) ----

    /** What a post's page counts beyond the post itself (its pictures and media are Theme's). */
    public static final class PostDetail {
        /** 0 = an open post; else a locked post (the lock's kind), opened by theme/unlock. */
        public int lockType;
        /** The user a locked post was sent to (it opens to them and to its author). */
        public String sentTo;
        public int views;
        /** Seconds viewers spent on it, as the play pages report them. */
        public long viewSeconds;
        public int audioPlays;
        public int forwards;
    }

    /** A report a user filed (report/add). */
    public static final class Report {
        public final String userId;
        public final int sourceType;
        public final String sourceId;
        public final String reportType;
        public final String description;

        Report(String userId, int sourceType, String sourceId, String reportType, String description) {
            this.userId = userId;
            this.sourceType = sourceType;
            this.sourceId = sourceId;
            this.reportType = reportType;
            this.description = description;
        }
    }

    /** A tip order (tipping/pay): unpaid until the payment service says otherwise. */
    public static final class TipOrder {
        public final String orderNo;
        public final String userId;
        public final String targetUserId;
        public final String themeId;
        /** Cents. */
        public final long amount;
        /** "UNPAID", "PAID" or "CANCELLED". */
        public String status = "UNPAID";

        TipOrder(String orderNo, String userId, String targetUserId, String themeId, long amount) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.targetUserId = targetUserId;
            this.themeId = themeId;
            this.amount = amount;
        }
    }

    /** theme id -> its detail */
    public final Map<String, PostDetail> postDetails = new HashMap<>();
    public final List<Report> reports = new ArrayList<>();
    public final Map<String, TipOrder> tipOrders = new LinkedHashMap<>();
    /** share code -> {user id, content key, channel, module} */
    public final Map<String, String[]> shareLinks = new LinkedHashMap<>();

    public synchronized PostDetail detailOf(String themeId) {
        return postDetails.computeIfAbsent(themeId, k -> new PostDetail());
    }

    public synchronized Report addReport(String userId, int sourceType, String sourceId, String reportType, String description) {
        Report r = new Report(userId, sourceType, sourceId, reportType, description);
        reports.add(r);
        return r;
    }

    public synchronized TipOrder addTipOrder(String userId, String targetUserId, String themeId, long amount) {
        TipOrder o = new TipOrder("T" + newId(), userId, targetUserId, themeId, amount);
        tipOrders.put(o.orderNo, o);
        return o;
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

    // ---- calls (SocialApi) ----

    /** channel -> {caller id, callee id, callType (0 audio, 1 video), connectType} */
    public final Map<String, String[]> calls = new LinkedHashMap<>();
}
