// Stand-in for the IM SDK 4.x (com.hyphenate.chat): who pinned a message and when.
package com.hyphenate.chat;

public class EMMessagePinInfo {
    public enum PinOperation { PIN, UNPIN }

    private final String operatorId;
    private final long pinTime;

    public EMMessagePinInfo(String operatorId, long pinTime) {
        this.operatorId = operatorId;
        this.pinTime = pinTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getPinTime() {
        return pinTime;
    }
}
