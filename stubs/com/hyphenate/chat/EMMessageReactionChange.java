// Stand-in for the IM SDK 4.x (com.hyphenate.chat): a reaction change (reactions are not kept here).
package com.hyphenate.chat;

public class EMMessageReactionChange {
    public String getMessageId() {
        return null;
    }
}
