// Stand-in for the app's own server, publishing part: posts and heart-bar posts with their media,
// edits, topics, the AI text for a scanned place, the background-music resources, and the object
// storage the app uploads to. upload/appointment issues upload credentials (STS style) whose
// endpoint is this server on 127.0.0.1, so the Aliyun OSS SDK really PUTs each file here; the
// bytes are kept in the Store and served back under the same URL. A post names its uploaded files
// by object key; the server checks they were uploaded and answers them as URLs.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PublishApi {
    /** The bucket the upload credentials name. */
    public static final String BUCKET = "eopen";
    private static final Pattern TOPIC = Pattern.compile("[#＃]([0-9a-zA-Z\\u4e00-\\u9fa5&]+)");
    private static final SecureRandom RANDOM = new SecureRandom();

    private PublishApi() {
    }

    /** The URL an uploaded object is served under. */
    public static String objectUrl(AppServer s, String key) {
        return s.baseUrl() + "/" + BUCKET + "/" + key;
    }

    static void register(AppServer s) {
        Store st = s.store;
        s.context("/" + BUCKET + "/", ex -> objectStore(s, ex));

        s.route("GET", "upload/appointment", true, c -> {
            String ak = "STS." + hex(12);
            String token = hex(32);
            synchronized (st) {
                st.uploadTokens.put(token, new String[]{ak, c.user.id});
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ak", ak);
            m.put("aks", hex(20));
            m.put("st", token);
            m.put("domain", s.baseUrl());
            m.put("bk", BUCKET);
            return m;
        });
        s.route("POST", "theme/update/{id}", true, c -> {
            Store.Theme t = st.themes.get(c.path.get("id"));
            if (t == null) {
                throw new AppServer.ApiError(1000, "作品不存在");
            }
            if (!t.userId.equals(c.user.id)) {
                throw new AppServer.ApiError(1000, "只能编辑自己的作品");
            }
            checkUploads(s, c);
            fill(s, t, c);
            t.updateTime = System.currentTimeMillis();
            return null;
        });
        s.route("POST", "heart-bar/publish", true, c -> {
            check(s, c);
            Store.Theme t = st.addTheme(c.user.id, intOf(c.body, "fileType", 3), c.b("content"));
            t.heartBar = true;
            fill(s, t, c);
            return null;
        });
        s.route("POST", "topic/search", false, c -> {
            String keyword = c.b("keyword") == null ? "" : c.b("keyword").toLowerCase(Locale.ROOT);
            Map<String, Integer> uses = new LinkedHashMap<>();
            for (Store.Theme t : st.themesNewestFirst()) {
                for (String topic : t.topics) {
                    uses.merge(topic, 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> found = new ArrayList<>();
            for (Map.Entry<String, Integer> e : uses.entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(e);
                }
            }
            found.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : found) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.getKey());
                m.put("name", "#" + e.getKey());
                m.put("useNum", e.getValue());
                list.add(m);
            }
            return list;
        });
        s.route("GET", "ai/generate/ctx", true, c -> {
            Store.Territory place = null;
            synchronized (st) {
                for (Store.Territory t : st.territories.values()) {
                    if (!t.checkKey.isEmpty() && t.checkKey.equals(c.q("checkKey", ""))) {
                        place = t;
                    }
                }
            }
            if (place == null) {
                throw new AppServer.ApiError(1000, "检测记录不存在");
            }
            int posts = place.themeIds.size();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("aiTopic", "#" + place.landmark);
            m.put("aiTitle", place.city + "·" + place.landmark);
            m.put("aiContent", "打卡" + place.city + "的" + place.landmark + (posts == 0 ? "，第一个来到这里。" : "，这里已有" + posts + "条动态。"));
            return m;
        });

        // ---- resources (background music) ----
        s.route("GET", "resource/list", false, c -> {
            int funType = c.qInt("funType", -1);
            List<Object> list = new ArrayList<>();
            for (Store.Resource r : st.resources.values()) {
                if (funType < 0 || r.funType == funType) {
                    list.add(resource(s, r, c.user));
                }
            }
            return list;
        });
        s.route("GET", "user/resource/used/list", true, c ->
                resources(s, st.setOf(st.usedResources, c.user.id), c.user));
        s.route("GET", "user/resource/collect/list", true, c ->
                resources(s, st.setOf(st.collectedResources, c.user.id), c.user));
        s.route("GET", "user/resource/collect", true, c -> {
            st.setOf(st.collectedResources, c.user.id).add(resourceOf(st, c.q("resId", "")).id);
            return null;
        });
        s.route("GET", "user/resource/collect/cancel", true, c -> {
            st.setOf(st.collectedResources, c.user.id).remove(resourceOf(st, c.q("resId", "")).id);
            return null;
        });
    }

    /** A post needs some text or some media, and every file it names must be uploaded. */
    static void check(AppServer s, AppServer.Call c) {
        checkContent(c);
        checkUploads(s, c);
    }

    /** Every file a PublishModel body names is a URL or an uploaded object. */
    static void checkUploads(AppServer s, AppServer.Call c) {
        JsonObject body = c.body;
        if (body.has("imageKeys") && body.get("imageKeys").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("imageKeys")) {
                JsonObject image = e.getAsJsonObject();
                uploaded(s, image.has("fileKey") ? image.get("fileKey").getAsString() : "");
            }
        }
        if (body.has("mediaKey") && body.get("mediaKey").isJsonObject()) {
            JsonObject media = body.getAsJsonObject("mediaKey");
            uploaded(s, media.has("fileKey") ? media.get("fileKey").getAsString() : "");
        }
        if (c.b("cover") != null && !c.b("cover").isEmpty()) {
            uploaded(s, c.b("cover"));
        }
    }

    static void checkContent(AppServer.Call c) {
        String content = c.b("content");
        boolean media = c.body.has("mediaKey") && c.body.get("mediaKey").isJsonObject()
                || c.body.has("imageKeys") && c.body.get("imageKeys").isJsonArray()
                && c.body.getAsJsonArray("imageKeys").size() > 0;
        if ((content == null || content.trim().isEmpty()) && !media) {
            throw new AppServer.ApiError(1000, "内容不能为空");
        }
    }

    /** Copies a PublishModel body onto the post: text, place, scope, and the uploaded files as URLs. */
    static void fill(AppServer s, Store.Theme t, AppServer.Call c) {
        Store st = s.store;
        JsonObject body = c.body;
        if (body.has("fileType") && !body.get("fileType").isJsonNull()) {
            t.fileType = body.get("fileType").getAsInt();
        }
        if (c.b("content") != null) {
            t.content = c.b("content");
        }
        t.sharedScope = intOf(body, "sharedScope", t.sharedScope);
        if (c.b("city") != null) {
            t.city = c.b("city");
        }
        if (c.b("landmark") != null) {
            t.landmark = c.b("landmark");
        }
        if (c.b("territoryId") != null) {
            t.territoryId = c.b("territoryId");
            Store.Territory place = st.territories.get(t.territoryId);
            if (place != null && !place.themeIds.contains(t.id)) {
                place.themeIds.add(t.id);
            }
        }
        if (c.b("resourceId") != null) {
            t.resourceId = resourceOf(st, c.b("resourceId")).id;
            Set<String> used = st.setOf(st.usedResources, c.user.id);
            used.remove(t.resourceId);
            used.add(t.resourceId);
        }
        if (body.has("imageKeys") && body.get("imageKeys").isJsonArray()) {
            JsonArray keys = body.getAsJsonArray("imageKeys");
            List<String> urls = new ArrayList<>();
            String cover = null;
            for (JsonElement e : keys) {
                JsonObject image = e.getAsJsonObject();
                String url = uploaded(s, image.has("fileKey") ? image.get("fileKey").getAsString() : "");
                urls.add(url);
                if (cover == null || intOf(image, "isCover", 0) == 1) {
                    cover = url;
                }
                if (urls.size() == 1 && image.has("metadata") && image.get("metadata").isJsonObject()) {
                    t.width = intOf(image.getAsJsonObject("metadata"), "width", 0);
                    t.height = intOf(image.getAsJsonObject("metadata"), "height", 0);
                }
            }
            t.images.clear();
            t.images.addAll(urls);
            t.cover = cover == null ? "" : cover;
        }
        if (body.has("mediaKey") && body.get("mediaKey").isJsonObject()) {
            JsonObject media = body.getAsJsonObject("mediaKey");
            t.mediaKey = uploaded(s, media.has("fileKey") ? media.get("fileKey").getAsString() : "");
            t.mediaTime = intOf(media, "resourceTime", 0);
            if (media.has("metadata") && media.get("metadata").isJsonObject()) {
                t.width = intOf(media.getAsJsonObject("metadata"), "width", 0);
                t.height = intOf(media.getAsJsonObject("metadata"), "height", 0);
            }
        }
        if (c.b("cover") != null && !c.b("cover").isEmpty()) {
            t.cover = uploaded(s, c.b("cover"));
        }
        t.topics.clear();
        Matcher m = TOPIC.matcher(t.content);
        while (m.find()) {
            if (!t.topics.contains(m.group(1))) {
                t.topics.add(m.group(1));
            }
        }
        t.topic = t.topics.isEmpty() ? "" : t.topics.get(0);
    }

    /** A URL the post keeps as it is, or the URL of an object the user uploaded. */
    private static String uploaded(AppServer s, String key) {
        if (key.startsWith("http")) {
            return key;
        }
        if (key.isEmpty() || s.store.object(BUCKET + "/" + key) == null) {
            throw new AppServer.ApiError(1000, "文件未上传: " + key);
        }
        return objectUrl(s, key);
    }

    static int intOf(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private static Store.Resource resourceOf(Store st, String id) {
        Store.Resource r = st.resources.get(id);
        if (r == null) {
            throw new AppServer.ApiError(1000, "资源不存在");
        }
        return r;
    }

    private static List<Object> resources(AppServer s, Set<String> ids, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        List<String> order = new ArrayList<>(ids);
        java.util.Collections.reverse(order);
        for (String id : order) {
            Store.Resource r = s.store.resources.get(id);
            if (r != null) {
                list.add(resource(s, r, viewer));
            }
        }
        return list;
    }

    /** Resource as the app reads it; fileKey is the URL the file downloads from. */
    private static Map<String, Object> resource(AppServer s, Store.Resource r, Store.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("resourceId", r.id);
        m.put("fileKey", objectUrl(s, r.fileKey));
        m.put("fileName", r.fileName);
        m.put("showName", r.showName);
        m.put("author", r.author);
        m.put("duration", r.duration);
        m.put("name", r.showName);
        m.put("fileType", r.funType);
        m.put("amountK", 0);
        m.put("userCollected", viewer != null && s.store.setOf(s.store.collectedResources, viewer.id).contains(r.id) ? 1 : 0);
        m.put("icon", "");
        m.put("iconHit", "");
        m.put("iconFileName", "");
        return m;
    }

    // ---- the object store (what the OSS SDK talks to) ----

    /** PUT /bucket/key stores the body (credentials issued by upload/appointment only); GET serves it. */
    private static void objectStore(AppServer s, HttpExchange ex) throws IOException {
        Store st = s.store;
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring(1), StandardCharsets.UTF_8);
        byte[] body = ex.getRequestBody().readAllBytes();
        String requestId = hex(12).toUpperCase(Locale.ROOT);
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        switch (ex.getRequestMethod()) {
            case "PUT": {
                String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String[] issued;
                synchronized (st) {
                    issued = token == null ? null : st.uploadTokens.get(token);
                }
                // Only the access key id in the Authorization header and the security token are
                // matched here. The signature after the colon is not verified, and an issued token
                // never expires. Aliyun OSS, unlike this stub, checks the request signature and
                // rejects STS credentials past their expiry.
                if (issued == null || auth == null || !auth.startsWith("OSS " + issued[0] + ":")) {
                    error(ex, 403, "InvalidAccessKeyId", "The security token you provided is invalid.", requestId);
                    return;
                }
                // The query string is never read, so a multipart part upload (a PUT carrying
                // partNumber and uploadId) is stored as the whole object under its key. OSS,
                // unlike this stub, keeps each part apart until the upload is completed.
                st.putObject(key, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            case "GET":
            case "HEAD": {
                byte[] data = st.object(key);
                if (data == null) {
                    error(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                    return;
                }
                ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                ex.getResponseHeaders().set("Content-Type", contentType(key));
                if (ex.getRequestMethod().equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                    ex.sendResponseHeaders(200, -1);
                    ex.close();
                    return;
                }
                // A Range header is ignored and the full object is always sent with status 200.
                // OSS, unlike this stub, answers a valid range with 206 and only the requested
                // bytes.
                ex.sendResponseHeaders(200, data.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(data);
                }
                return;
            }
            // Every method but PUT, GET and HEAD ends here with 405, including DELETE and the POST
            // calls that start or complete a multipart upload. OSS, unlike this stub, deletes an
            // object on DELETE and accepts those POST calls.
            default:
                error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
        }
    }

    private static void error(HttpExchange ex, int status, String code, String message, String requestId) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, xml.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(xml);
        }
    }

    private static String contentType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (k.endsWith(".png")) {
            return "image/png";
        } else if (k.endsWith(".mp4")) {
            return "video/mp4";
        } else if (k.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
