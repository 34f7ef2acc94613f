// Stand-in for the app's own server (not reachable): the user centre's part of the in-memory state
// (Store.mine): account bindings, notice switches, remarks and feedback.
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MineStore {

    /** The notice switch keys of settings/notice and settings/update, in the app's order. */
    public static final String[] NOTICE_KEYS = {"imMsgNotice", "imVoiceVideoNotice", "followNotice",
            "likeNotice", "collectNotice", "commentNotice", "personalizedRecommendation", "checkInSimilarity"};

    /** A feedback, as the server keeps it. */
    public static final class Entry {
        public final String userId;
        public final Map<String, Object> fields;

        Entry(String userId, Map<String, Object> fields) {
            this.userId = userId;
            this.fields = fields;
        }
    }

    /**
     * WeChat's side of the sign-in (a vendor service): the auth codes its app handed out and the
     * WeChat nickname each one stands for. A code is good once.
     */
    public final Map<String, String> wxAuthCodes = new HashMap<>();
    /** user id -> bound WeChat nickname */
    public final Map<String, String> wxBound = new HashMap<>();
    /** user id -> (notice key -> 0/1); keys not set are on */
    public final Map<String, Map<String, Integer>> noticeSwitches = new HashMap<>();
    /** viewer id -> (friend id -> {remarkName, description}) */
    public final Map<String, Map<String, String[]>> remarks = new HashMap<>();
    public final List<Entry> feedbacks = new ArrayList<>();
    /** user id -> millis of the last username change (once a year) */
    public final Map<String, Long> usernameChanged = new HashMap<>();

    public synchronized String issueWxAuthCode(String nickname) {
        String code = "wx" + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        wxAuthCodes.put(code, nickname);
        return code;
    }

    public synchronized Map<String, Integer> noticesOf(String userId) {
        Map<String, Integer> m = noticeSwitches.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        for (String key : NOTICE_KEYS) {
            m.putIfAbsent(key, 1);
        }
        return m;
    }

    public synchronized String[] remarkOf(String viewerId, String userId) {
        return remarks.getOrDefault(viewerId, Map.of()).get(userId);
    }

    /** user id -> millis the membership runs until (the centre shows it while isMember is 1) */
    public final Map<String, Long> memberUntil = new HashMap<>();

    /** The membership's end date as the centre shows it ("" when none). */
    public synchronized String memberExpiry(String userId) {
        Long until = memberUntil.get(userId);
        return until == null ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(until));
    }

    /** notice id -> {who acted, post id, comment id} of the interaction notices (message/list rows) */
    public final Map<String, String[]> noticeSources = new HashMap<>();

    /** Records who (and which post or comment) the user's newest notice is about. */
    public void noticeAbout(Store st, String userId, String fromId, String themeId, String commentId) {
        synchronized (st) {
            List<String[]> log = st.noticeLog.get(userId);
            if (log != null && !log.isEmpty()) {
                synchronized (this) {
                    noticeSources.put(log.get(log.size() - 1)[3], new String[]{fromId, themeId, commentId});
                }
            }
        }
    }
}
