// Stand-in for the IM SDK 4.x (com.hyphenate.chat): what to change of the do-not-disturb setting.
package com.hyphenate.chat;

public class EMSilentModeParam {
    public enum EMSilentModeParamType { REMIND_TYPE, SILENT_MODE_DURATION, SILENT_MODE_INTERVAL }

    private final EMSilentModeParamType paramType;
    private EMPushManager.EMPushRemindType remindType;
    private int silentDuration;

    public EMSilentModeParam(EMSilentModeParamType paramType) {
        this.paramType = paramType;
    }

    public EMSilentModeParamType getParamType() {
        return paramType;
    }

    public EMSilentModeParam setRemindType(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
        return this;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    public EMSilentModeParam setSilentDuration(int minutes) {
        this.silentDuration = minutes;
        return this;
    }

    public int getSilentDuration() {
        return silentDuration;
    }
}
