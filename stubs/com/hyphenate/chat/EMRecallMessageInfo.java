// Stand-in for the IM SDK 4.x (com.hyphenate.chat): what a recall carries to the receiver.
package com.hyphenate.chat;

public class EMRecallMessageInfo {
    private final String recallBy;
    private final String recallMessageId;
    private final EMMessage recallMessage;

    public EMRecallMessageInfo(String recallBy, EMMessage recallMessage) {
        this.recallBy = recallBy;
        this.recallMessage = recallMessage;
        this.recallMessageId = recallMessage.getMsgId();
    }

    public String getRecallBy() {
        return recallBy;
    }

    public String getRecallMessageId() {
        return recallMessageId;
    }

    public EMMessage getRecallMessage() {
        return recallMessage;
    }
}
