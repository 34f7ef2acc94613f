// Stand-in for the IM SDK 4.x (com.hyphenate.chat): a group read receipt (never sent here).
package com.hyphenate.chat;

public class EMGroupReadAck {
    public String getMsgId() {
        return null;
    }
}
