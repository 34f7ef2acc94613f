/*
 * Receives activity results for EaseCreateChatThreadActivity and forwards each to one of three
 * static handlers. The handler is picked by an integer fixed at construction, and each call passes
 * the stored activity plus the result.
 */
package com.hyphenate.easeui.feature.thread;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class EaseCreateChatThreadResultCallback implements ActivityResultCallback {
    public final int handlerId;
    public final EaseCreateChatThreadActivity createThreadActivity;

    public EaseCreateChatThreadResultCallback(EaseCreateChatThreadActivity easeCreateChatThreadActivity, int i) {
        this.handlerId = i;
        this.createThreadActivity = easeCreateChatThreadActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Ids 0 and 1 select the first two handlers. Any other id, including negatives, reaches
        // the third.
        switch (this.handlerId) {
            case 0:
                // The result is cast to Map in every branch, so this callback only works with
                // launchers whose result is a Map. Any other type throws a ClassCastException
                // before a handler runs.
                EaseCreateChatThreadActivity.onFirstActivityResult(this.createThreadActivity, (Map) obj);
                return;
            case 1:
                EaseCreateChatThreadActivity.onSecondActivityResult(this.createThreadActivity, (Map) obj);
                return;
            default:
                EaseCreateChatThreadActivity.onThirdActivityResult(this.createThreadActivity, (Map) obj);
                return;
        }
    }
}
