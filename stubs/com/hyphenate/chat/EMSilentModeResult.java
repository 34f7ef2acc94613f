// Stand-in for the IM SDK 4.x (com.hyphenate.chat): the do-not-disturb setting now in force.
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final EMPushManager.EMPushRemindType remindType;

    EMSilentModeResult(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }
}
