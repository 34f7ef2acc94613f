/*
 * Routes a permission result to one of three static handlers on EaseChatActivity, chosen by type:
 * camera, storage or audio. Each handler receives the result cast to a Map, so the callback must
 * be registered with a contract whose output is a Map.
 */
package com.hyphenate.easeui.feature.chat.activities;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ChatActivityResultCallback
implements ActivityResultCallback {
    public final int type;
    public final EaseChatActivity activity;

    public ChatActivityResultCallback(EaseChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            case 0: {
                EaseChatActivity.onCameraPermissionResult(this.activity, (Map)result);
                return;
            }
            case 1: {
                EaseChatActivity.onStoragePermissionResult(this.activity, (Map)result);
                return;
            }
        }
        // Any type other than 0 or 1 is treated as the audio permission result.
        EaseChatActivity.onAudioPermissionResult(this.activity, (Map)result);
    }
}
