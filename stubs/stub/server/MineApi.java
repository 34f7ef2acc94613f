// Stand-in for the app's own server (not reachable): the user centre's endpoints of ApiService.kt
// (settings, account, notices, profile lists, remarks, reports, feedback), each reading or changing
// the Store (Store.mine for the state only this part keeps).
package stub.server;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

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
    }
}
