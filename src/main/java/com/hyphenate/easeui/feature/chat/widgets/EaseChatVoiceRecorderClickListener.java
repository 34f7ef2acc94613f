/*
 * Dispatches clicks to one of three static handlers on EaseChatVoiceRecorderDialog, chosen by the
 * integer given to the constructor. A single class thus covers three clickable views of the
 * dialog.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

public final class EaseChatVoiceRecorderClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseChatVoiceRecorderDialog recorderDialog;

    public EaseChatVoiceRecorderClickListener(EaseChatVoiceRecorderDialog easeChatVoiceRecorderDialog, int i) {
        this.handlerId = i;
        this.recorderDialog = easeChatVoiceRecorderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 pick the first two handlers. Any other id, not just 2, reaches the third.
        switch (this.handlerId) {
            case 0:
                EaseChatVoiceRecorderDialog.onFirstViewClick(this.recorderDialog, view);
                return;
            case 1:
                EaseChatVoiceRecorderDialog.onSecondViewClick(this.recorderDialog, view);
                return;
            default:
                EaseChatVoiceRecorderDialog.onThirdViewClick(this.recorderDialog, view);
                return;
        }
    }
}
