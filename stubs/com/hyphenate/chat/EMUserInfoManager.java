// Stand-in for the IM SDK 4.x (com.hyphenate.chat): keeps each user's nickname and avatar.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private static final Map<String, EMUserInfo> INFOS = new HashMap<>();
    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /** Stores the logged-in user's info; the callback gets the stored nickname. */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callback) {
        String me = client.getCurrentUser();
        if (me == null) {
            if (callback != null) callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMUserInfo stored = new EMUserInfo();
        stored.setUserId(me);
        stored.setNickname(userInfo.getNickname());
        stored.setAvatarUrl(userInfo.getAvatarUrl());
        synchronized (INFOS) {
            INFOS.put(me, stored);
        }
        if (callback != null) callback.onSuccess(stored.getNickname());
    }

    /**
     * Only users who called updateOwnInfo in this process are found, and ids with no stored info
     * are left out of the map, while the SDK fetches users' info from the server.
     */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> result = new HashMap<>();
        synchronized (INFOS) {
            for (String id : userIds) {
                EMUserInfo info = INFOS.get(id);
                if (info != null) result.put(id, info);
            }
        }
        if (callback != null) callback.onSuccess(result);
    }
}
