/*
 * Routes an activity result to one of four static handlers on EaseChatFragment, chosen by type:
 * selecting an image, capturing an image, selecting a video or selecting a file. The result
 * arrives as Object and is cast to ActivityResult, so it must be registered with a contract that
 * produces ActivityResult.
 */
package com.hyphenate.easeui.feature.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ChatFragmentResultCallback
implements ActivityResultCallback {
    public final int type;
    public final EaseChatFragment fragment;

    public ChatFragmentResultCallback(EaseChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            case 0: {
                EaseChatFragment.onSelectImageResult(this.fragment, (ActivityResult)result);
                return;
            }
            case 1: {
                EaseChatFragment.onCaptureImageResult(this.fragment, (ActivityResult)result);
                return;
            }
            case 2: {
                EaseChatFragment.onSelectVideoResult(this.fragment, (ActivityResult)result);
                return;
            }
        }
        // Type 3 and every other value outside 0 to 2 fall through to the file-selection handler.
        EaseChatFragment.onSelectFileResult(this.fragment, (ActivityResult)result);
    }
}
