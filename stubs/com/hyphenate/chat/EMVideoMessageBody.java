// Stand-in for the IM SDK 4.x (com.hyphenate.chat): a video message body (length in seconds).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final Uri thumbnailUri;
    private final int duration;

    public EMVideoMessageBody(Uri videoLocalUri, Uri thumbnailUri, int duration) {
        super(videoLocalUri);
        this.thumbnailUri = thumbnailUri;
        this.duration = duration;
    }

    public Uri getLocalThumbUri() {
        return thumbnailUri;
    }

    public int getDuration() {
        return duration;
    }
}
