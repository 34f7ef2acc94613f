// Stand-in for the app's own server: the feeds of posts and topics (hot posts, the heart-bar feed,
// topic pages and a topic's or hot scene's posts), over the Store. What the home page lists
// (home/new/themes, home/hot/scenes, home/surrounding/dynamic, topic/top/list) stays in Api and
// uses the rules here: who may see a post, its topics, its distance from the viewer's place.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FeedApi {
    private FeedApi() {
    }

    /** A topic in a post's text, as the app marks it: "#" or "＃" and letters, digits, ideographs or "&". */
    private static final Pattern TOPIC = Pattern.compile("[#＃]([0-9a-zA-Z\\u4e00-\\u9fa5&]+)");

    /** A topic name without its leading "#" (the app sends it either way). */
    static String topicName(String name) {
        String n = name == null ? "" : name.trim();
        while (n.startsWith("#") || n.startsWith("＃")) {
            n = n.substring(1);
        }
        return n;
    }

    /** The topics of a post: the one it was published under and the #topics in its text. */
    static Set<String> topicsOf(Store.Theme t) {
        Set<String> topics = new LinkedHashSet<>();
        if (!topicName(t.topic).isEmpty()) {
            topics.add(topicName(t.topic));
        }
        Matcher m = TOPIC.matcher(t.content);
        while (m.find()) {
            topics.add(m.group(1));
        }
        return topics;
    }

    /** Whether the viewer (null = nobody logged in) may see the post under its shared scope. */
    static boolean canSee(AppServer s, Store.User viewer, Store.Theme t) {
        boolean author = viewer != null && viewer.id.equals(t.userId);
        switch (t.sharedScope) {
            case 3: // only the author
                return author;
            case 5: // friends
                return author || viewer != null && s.store.setOf(s.store.friends, t.userId).contains(viewer.id);
            case 6: // people the author follows
                return author || viewer != null && s.store.setOf(s.store.follows, t.userId).contains(viewer.id);
            case 7: // the author's followers
                return author || viewer != null && s.store.setOf(s.store.follows, viewer.id).contains(t.userId);
            default:
                return true;
        }
    }

    /** Map posts (or heart-bar posts) the viewer may see, newest first. */
    static List<Store.Theme> posts(AppServer s, Store.User viewer, boolean heartBar) {
        List<Store.Theme> list = new ArrayList<>();
        for (Store.Theme t : Api.visible(s, viewer)) {
            if (t.heartBar == heartBar && canSee(s, viewer, t)) {
                list.add(t);
            }
        }
        return list;
    }

    /** Likes, collects and comments of a post. */
    static int heat(Store.Theme t) {
        return t.likes.size() + t.collects.size() + t.comments.size();
    }

    /** Metres between two "lat,lon" places (great circle), or -1 when either is unknown. */
    static double metres(String from, String to) {
        try {
            String[] a = from.split(",");
            String[] b = to.split(",");
            double lat1 = Math.toRadians(Double.parseDouble(a[0].trim()));
            double lat2 = Math.toRadians(Double.parseDouble(b[0].trim()));
            double dLat = lat2 - lat1;
            double dLon = Math.toRadians(Double.parseDouble(b[1].trim()) - Double.parseDouble(a[1].trim()));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Whether the post was made within radius metres of latLon (any post when latLon is unknown). */
    static boolean near(Store.Theme t, String latLon, double radius) {
        if (latLon == null || latLon.isEmpty() || latLon.equals("0.0,0.0")) {
            return true;
        }
        double m = metres(latLon, t.latLon);
        return m >= 0 && m <= radius;
    }

    /** The distance label of a post seen from latLon: "350m", "2.4km", or "" when a place is unknown. */
    static String distance(Store.Theme t, String latLon) {
        if (latLon == null || latLon.isEmpty() || t.latLon.isEmpty() || latLon.equals("0.0,0.0")) {
            return "";
        }
        double m = metres(latLon, t.latLon);
        if (m < 0) {
            return "";
        }
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    /** ThemeItemModel of a post as a viewer at latLon sees it. */
    static Map<String, Object> item(AppServer s, Store.Theme t, String latLon) {
        Map<String, Object> m = s.themeItem(t);
        m.put("distance", distance(t, latLon));
        if (t.cover.isEmpty() && !t.images.isEmpty()) {
            m.put("cover", t.images.get(0));
        }
        return m;
    }

    /** ThemeItemModel of a heart-bar row: the post with its counts, the viewer's flags, media and first comments. */
    static Map<String, Object> heartBarItem(AppServer s, Store.Theme t, Store.User viewer) {
        Map<String, Object> m = item(s, t, "");
        Store st = s.store;
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("isLike", viewer != null && t.likes.contains(viewer.id) ? 1 : 0);
        flags.put("isCollect", viewer != null && t.collects.contains(viewer.id) ? 1 : 0);
        flags.put("isFollow", viewer != null && st.setOf(st.follows, viewer.id).contains(t.userId) ? 1 : 0);
        flags.put("isBlock", 0);
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < t.images.size(); i++) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("originalFileKey", t.images.get(i));
            image.put("fileKey", t.images.get(i));
            image.put("isCover", i == 0 ? 1 : 0);
            image.put("sort", i);
            image.put("metadata", size(t));
            images.add(image);
        }
        Map<String, Object> media = null;
        if (!t.mediaKey.isEmpty()) {
            media = new LinkedHashMap<>();
            media.put("resourceTime", t.mediaTime);
            media.put("fileKey", t.mediaKey);
            media.put("cover", t.cover);
            media.put("metadata", size(t));
        }
        List<Object> comments = new ArrayList<>();
        int topLevel = 0;
        for (Store.Comment cm : t.comments) {
            if (cm.parentId.isEmpty()) {
                topLevel++;
                if (comments.size() < 3) {
                    comments.add(Api.comment(s, t, cm, viewer));
                }
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("likeCounts", t.likes.size());
        detail.put("collectCounts", t.collects.size());
        detail.put("commentCounts", t.comments.size());
        detail.put("userFlag", flags);
        detail.put("imagesInfo", images);
        detail.put("mediaInfo", media);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("count", topLevel);
        summary.put("comment", comments);
        m.put("themeDetail", detail);
        m.put("commentSummary", summary);
        return m;
    }

    private static Map<String, Object> size(Store.Theme t) {
        if (t.width <= 0 || t.height <= 0) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("width", t.width);
        m.put("height", t.height);
        return m;
    }

    /** ThemeItemModel of a topic row: name, a cover, how many people posted in it and some of their avatars. */
    private static Map<String, Object> topicRow(AppServer s, String name, List<Store.Theme> posts) {
        Set<String> people = new LinkedHashSet<>();
        String cover = "";
        for (Store.Theme t : posts) {
            people.add(t.userId);
            if (cover.isEmpty()) {
                cover = t.cover.isEmpty() && !t.images.isEmpty() ? t.images.get(0) : t.cover;
            }
        }
        List<String> avatars = new ArrayList<>();
        for (String id : people) {
            Store.User u = s.store.users.get(id);
            if (u != null && avatars.size() < 4) {
                avatars.add(u.avatarUrl);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", name);
        m.put("name", name);
        m.put("tag", "");
        m.put("cover", cover);
        m.put("participants", people.size());
        m.put("avatars", avatars);
        return m;
    }

    /** Topic name -> its posts the viewer may see (newest first), the busiest topics first. */
    static Map<String, List<Store.Theme>> topics(AppServer s, Store.User viewer) {
        Map<String, List<Store.Theme>> byTopic = new LinkedHashMap<>();
        for (Store.Theme t : posts(s, viewer, false)) {
            for (String name : topicsOf(t)) {
                byTopic.computeIfAbsent(name, k -> new ArrayList<>()).add(t);
            }
        }
        List<Map.Entry<String, List<Store.Theme>>> entries = new ArrayList<>(byTopic.entrySet());
        entries.sort(Comparator.comparingInt((Map.Entry<String, List<Store.Theme>> e) -> -e.getValue().size()));
        Map<String, List<Store.Theme>> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, List<Store.Theme>> e : entries) {
            sorted.put(e.getKey(), e.getValue());
        }
        return sorted;
    }

    static void register(AppServer s) {
        // ---- hot posts (the dynamic tab) ----
        s.route("GET", "theme/hot/list", false, c -> {
            List<Store.Theme> hot = posts(s, c.user, false);
            hot.sort(Comparator.comparingInt((Store.Theme t) -> -heat(t)));
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : hot) {
                list.add(item(s, t, ""));
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });

        // ---- heart-bar feed ----
        s.route("GET", "heart-bar/list/dynamic", false, c -> {
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : posts(s, c.user, true)) {
                list.add(heartBarItem(s, t, c.user));
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });

        // ---- topics ----
        s.route("GET", "topic/page", false, c -> {
            String keyword = topicName(c.q("keyword", ""));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Store.Theme>> e : topics(s, c.user).entrySet()) {
                if (keyword.isEmpty() || e.getKey().contains(keyword)) {
                    list.add(topicRow(s, e.getKey(), e.getValue()));
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 20));
        });
        s.route("POST", "topic/theme/list", false, c -> {
            String name = topicName(c.b("topicName"));
            String keyword = c.b("keyword") == null ? "" : c.b("keyword").trim();
            if (name.isEmpty()) {
                throw new AppServer.ApiError(1000, "话题不能为空");
            }
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : posts(s, c.user, false)) {
                if (topicsOf(t).contains(name) && (keyword.isEmpty() || t.content.contains(keyword))) {
                    list.add(item(s, t, ""));
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });

        // ---- a hot scene's posts (its id is the place, as home/hot/scenes lists it) ----
        s.route("GET", "home/hot/scenes/detail/{id}", false, c -> {
            String place = c.path.get("id");
            List<Object> list = new ArrayList<>();
            for (Store.Theme t : posts(s, c.user, false)) {
                if (t.landmark.equals(place)) {
                    list.add(item(s, t, ""));
                }
            }
            return AppServer.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
    }
}
