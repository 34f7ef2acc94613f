// Stand-in for the IM SDK 4.x (com.hyphenate.chat): a body that carries a local file (image,
// video, voice). The in-process IM keeps the local uri; nothing is uploaded.
package com.hyphenate.chat;

import android.net.Uri;

public abstract class EMFileMessageBody extends EMMessageBody {
    private Uri localUri;

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }
}
