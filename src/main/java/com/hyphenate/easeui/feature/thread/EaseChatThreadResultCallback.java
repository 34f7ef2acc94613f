/*
 * Receives activity results for EaseChatThreadActivity and forwards each to one of three static
 * handlers. The handler is chosen by an id given at construction, and each call passes the stored
 * activity along with the result.
 */
package com.hyphenate.easeui.feature.thread;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class EaseChatThreadResultCallback implements ActivityResultCallback {
    public final int handlerId;
    public final EaseChatThreadActivity threadActivity;

    public EaseChatThreadResultCallback(EaseChatThreadActivity easeChatThreadActivity, int i) {
        this.handlerId = i;
        this.threadActivity = easeChatThreadActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Ids 0 and 1 select the first two handlers. Every other id goes to the third.
        switch (this.handlerId) {
            case 0:
                // Every branch casts the result to Map before forwarding. A launcher that delivers
                // any other result type fails here with a ClassCastException.
                EaseChatThreadActivity.onFirstActivityResult(this.threadActivity, (Map) obj);
                return;
            case 1:
                EaseChatThreadActivity.onSecondActivityResult(this.threadActivity, (Map) obj);
                return;
            default:
                EaseChatThreadActivity.onThirdActivityResult(this.threadActivity, (Map) obj);
                return;
        }
    }
}
