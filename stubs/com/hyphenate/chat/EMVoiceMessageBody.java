// Stand-in for the IM SDK 4.x (com.hyphenate.chat): a voice message body (length in seconds).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(Uri voiceLocalUri, int length) {
        super(voiceLocalUri);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
