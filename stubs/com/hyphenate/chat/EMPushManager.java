// Stand-in for the IM SDK 4.x (com.hyphenate.chat): each user's push reminder setting, kept in
// memory (no push server).
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMPushManager {
    public enum EMPushRemindType { ALL, MENTION_ONLY, NONE }

    private static final Map<String, EMPushRemindType> REMIND = new HashMap<>();
    private final EMClient client;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public void setSilentModeForAll(EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callback) {
        String me = client.getCurrentUser();
        if (me == null) {
            if (callback != null) callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMPushRemindType type;
        synchronized (REMIND) {
            // Only a REMIND_TYPE param is kept, in memory; a duration or interval param changes
            // nothing in this stub, unlike the SDK, which applies it on the server.
            if (param.getParamType() == EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE && param.getRemindType() != null) {
                REMIND.put(me, param.getRemindType());
            }
            type = REMIND.containsKey(me) ? REMIND.get(me) : EMPushRemindType.ALL;
        }
        if (callback != null) callback.onSuccess(new EMSilentModeResult(type));
    }

    public void getSilentModeForAll(EMValueCallBack<EMSilentModeResult> callback) {
        String me = client.getCurrentUser();
        EMPushRemindType type;
        synchronized (REMIND) {
            type = me != null && REMIND.containsKey(me) ? REMIND.get(me) : EMPushRemindType.ALL;
        }
        if (callback != null) callback.onSuccess(new EMSilentModeResult(type));
    }
}
