// Stand-in for the app's own server (not reachable): its HTTP API under /api/ and its notice
// websocket, on 127.0.0.1, over the in-memory Store. Every answer is the app's envelope
// {code, msg, data} with code 1 = success and 1001 when an endpoint that needs login gets no known
// token (header "Authorization: Bearer <token>"). The app is pointed here through MMKV host_url
// (apiUrl()) and host_websocket (socketHost()). Paths, methods and fields follow ApiService.kt and
// the app's model classes; endpoints are added as the jobs need them.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppServer {

    /** An answer other than success: the envelope's code and msg. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public Store.User user;
        public String token;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        /** The request body as sent (multipart uploads are read from it). */
        public byte[] raw = new byte[0];

        public String q(String name, String fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int qInt(String name, int fallback) {
            String v = query.get(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean login;
        final Handler handler;

        Route(String method, String pattern, boolean login, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/", -1);
            this.login = login;
            this.handler = handler;
        }

        boolean match(String method, String[] segs, Map<String, String> out) {
            if (!this.method.equals(method) || segs.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{")) {
                    out.put(p.substring(1, p.length() - 1), segs[i]);
                } else if (!p.equals(segs[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    public final Store store = new Store();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private NoticeSocket socket;

    public AppServer() {
        Api.register(this);
        PublishApi.register(this);
        PostApi.register(this);
        FeedApi.register(this);
        PlaceApi.register(this);
        SocialApi.register(this);
        SocialApi.registerMembers(this);
        MineApi.register(this);
        SessionApi.register(this);
    }

    private final Map<String, com.sun.net.httpserver.HttpHandler> contexts = new LinkedHashMap<>();

    /** Serves a path other than /api/ on the same port (an endpoint's register() adds it before start()). */
    public void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        contexts.put(path, handler);
    }

    /** http://127.0.0.1:port, the address the contexts are served under. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String method, String pattern, boolean login, Handler handler) {
        routes.add(new Route(method, pattern, login, handler));
    }

    /** Starts both servers on free ports of 127.0.0.1. */
    public synchronized AppServer start() throws IOException {
        return start(0, 0);
    }

    /** Starts both servers on these ports of 127.0.0.1 (0: a free one), e.g. a stopped server's. */
    public synchronized AppServer start(int httpPort, int socketPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/api/", this::serve);
        contexts.forEach(http::createContext);
        http.start();
        store.filesUrl = fileUrl("");
        socket = new NoticeSocket(store, socketPort);
        socket.startAndWait();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (socket != null) {
            socket.shutdown();
            socket = null;
        }
    }

    /** The ports served now: {http, websocket}. */
    public int[] ports() {
        return new int[]{http.getAddress().getPort(), socket.getPort()};
    }

    /** The value for MMKV host_url. */
    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** Where a file of Store.files is served (the update APK, web pages). */
    public String fileUrl(String name) {
        return baseUrl() + "/files/" + name;
    }

    /** The value for MMKV host_websocket (the app adds "ws://" and "?token="). */
    public String socketHost() {
        return "127.0.0.1:" + socket.getPort() + "/socket";
    }

    /** Adds an unread notice for the user and tells its open sockets. */
    public void notice(String userId, int type, String body) {
        store.addNotice(userId, type, body);
        socket.send(userId, type, store.noticesOf(userId).getOrDefault(type, 0));
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Call call = new Call();
            String rest = ex.getRequestURI().getRawPath().substring("/api/".length());
            String[] segs = rest.split("/", -1);
            for (int i = 0; i < segs.length; i++) {
                segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            }
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    call.query.put(k, v);
                }
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            call.raw = raw;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            // The app's bodies are JSON objects whatever content type the request names.
            if (text.startsWith("{")) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    call.body = parsed.getAsJsonObject();
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                call.token = auth.substring("Bearer ".length()).trim();
                call.user = store.userByToken(call.token);
            }
            Route found = null;
            for (Route r : routes) {
                call.path.clear();
                if (r.match(ex.getRequestMethod(), segs, call.path)) {
                    found = r;
                    break;
                }
            }
            if (found == null) {
                throw new ApiError(404, "no such endpoint: " + ex.getRequestMethod() + " " + rest);
            }
            if (found.login && call.user == null) {
                throw new ApiError(1001, "用户未登录");
            }
            if (call.user != null && store.banned.contains(call.user.id)) {
                throw new ApiError(1501, "账号已被封禁");
            }
            Object data = found.handler.handle(call);
            envelope.put("code", 1);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            envelope.put("code", 1000);
            envelope.put("msg", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- shapes of the app's model classes ----

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** UserInfoModel as seen by viewer (null = nobody logged in). */
    Map<String, Object> userInfo(Store.User u, Store.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean me = viewer != null && viewer.id.equals(u.id);
        m.put("id", u.id);
        m.put("userId", u.id);
        m.put("isMy", me ? 1 : 0);
        m.put("isFriend", viewer != null && store.setOf(store.friends, viewer.id).contains(u.id) ? 1 : 0);
        m.put("alias", u.alias);
        m.put("remarkName", "");
        if (viewer != null && store.mine.remarkOf(viewer.id, u.id) != null) {
            m.put("remarkName", store.mine.remarkOf(viewer.id, u.id)[0]);
        }
        m.put("username", u.username);
        m.put("bizzId", u.id);
        m.put("city", u.city);
        m.put("district", u.district);
        m.put("backgroundImg", u.backgroundImg);
        m.put("avatar", u.avatarUrl);
        m.put("avatarUrl", u.avatarUrl);
        m.put("territorialOverviews", new ArrayList<>());
        m.put("ipCity", u.city);
        m.put("isFollow", viewer != null && store.setOf(store.follows, viewer.id).contains(u.id) ? 1 : 0);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("friendCounts", store.setOf(store.friends, u.id).size());
        stats.put("followCounts", store.setOf(store.follows, u.id).size());
        int fans = 0;
        int likes = 0;
        for (Map.Entry<String, Set<String>> e : store.follows.entrySet()) {
            if (e.getValue().contains(u.id)) {
                fans++;
            }
        }
        for (Store.Theme t : store.themes.values()) {
            if (t.userId.equals(u.id)) {
                likes += t.likes.size();
            }
        }
        stats.put("fansCounts", fans);
        stats.put("likeCounts", likes);
        stats.put("territoryCounts", store.territories.values().stream().filter(p -> p.userId.equals(u.id)).count());
        stats.put("checkInCounts", store.checkIns.values().stream().filter(p -> p.userId.equals(u.id)).count());
        stats.put("money", String.format("%.2f", u.money / 100.0));
        m.put("statistics", stats);
        m.put("isBlock", viewer != null && store.setOf(store.blocks, viewer.id).contains(u.id) ? 1 : 0);
        m.put("isMember", u.isMember);
        Map<String, Object> vip = new LinkedHashMap<>();
        vip.put("extractionQuota", u.extractionQuota);
        vip.put("d3Quota", u.d3Quota);
        vip.put("expireTimeFormat", store.mine.memberExpiry(u.id));
        m.put("userBenefitInfo", vip);
        return m;
    }

    /** UserModel (list rows of friends and groups). */
    Map<String, Object> userRow(Store.User u, Store.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("friendId", u.id);
        m.put("userId", u.id);
        m.put("avatarUrl", u.avatarUrl);
        m.put("avatar", u.avatarUrl);
        m.put("remarkName", "");
        if (viewer != null && store.mine.remarkOf(viewer.id, u.id) != null) {
            m.put("remarkName", store.mine.remarkOf(viewer.id, u.id)[0]);
        }
        m.put("alias", u.alias);
        m.put("nameLetter", u.alias.isEmpty() ? "#" : u.alias.substring(0, 1).toUpperCase());
        m.put("isTop", 0);
        boolean follows = viewer != null && store.setOf(store.follows, viewer.id).contains(u.id);
        boolean followed = viewer != null && store.setOf(store.follows, u.id).contains(viewer.id);
        m.put("isMutualAttention", follows && followed ? 1 : 0);
        m.put("isFollowing", follows ? 1 : 0);
        return m;
    }

    Map<String, Object> groupRow(Store.Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.id);
        m.put("sendId", g.id);
        m.put("groupName", g.name);
        m.put("isGroupMember", 1);
        List<String> avatars = new ArrayList<>();
        for (String id : g.members) {
            Store.User u = store.users.get(id);
            if (u != null) {
                avatars.add(u.avatarUrl);
            }
        }
        m.put("avatarUrls", avatars);
        return m;
    }

    /** ThemeItemModel. */
    Map<String, Object> themeItem(Store.Theme t) {
        Store.User author = store.users.get(t.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("themeId", t.id);
        m.put("id", t.id);
        m.put("title", t.content);
        m.put("cover", t.cover);
        m.put("content", t.content);
        m.put("createTime", time(t.createTime));
        m.put("distance", "");
        m.put("city", t.city);
        m.put("landmark", t.landmark);
        m.put("fileType", t.fileType);
        m.put("avatar", author == null ? "" : author.avatarUrl);
        m.put("likeCount", t.likes.size());
        m.put("userId", t.userId);
        m.put("alias", author == null ? "" : author.alias);
        m.put("sharedScope", t.sharedScope);
        m.put("remarkName", "");
        m.put("tag", t.topic);
        return m;
    }

    /** A page {hasNextPage, list} of the given rows (pageNum from 1). */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hasNextPage", to < all.size());
        m.put("list", from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to)));
        return m;
    }
}
