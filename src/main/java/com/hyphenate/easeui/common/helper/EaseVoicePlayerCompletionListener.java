/*
 * Forwards a MediaPlayer completion to EaseChatRowVoicePlayer.onPrimaryCompletion when type is 0,
 * and to onSecondaryCompletion for any other type. Both receive the stored player and the finished
 * MediaPlayer, so one class serves as two distinct completion callbacks.
 */
package com.hyphenate.easeui.common.helper;

import android.media.MediaPlayer;

public final class EaseVoicePlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    // Selects which completion handler this listener dispatches to.
    public final int type;
    public final EaseChatRowVoicePlayer player;

    public EaseVoicePlayerCompletionListener(EaseChatRowVoicePlayer easeChatRowVoicePlayer, int type) {
        this.type = type;
        this.player = easeChatRowVoicePlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                EaseChatRowVoicePlayer.onPrimaryCompletion(this.player, mediaPlayer);
                return;
            default:
                EaseChatRowVoicePlayer.onSecondaryCompletion(this.player, mediaPlayer);
                return;
        }
    }
}
