// Stand-in for the IM SDK 4.x (com.hyphenate.chat): a command message body (e.g. typing).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
