/*
 * Turns a dialog dismissal into a call on one of three targets, picked by an integer id. The
 * target is stored as a plain Object and is cast to its expected type only when the dismissal
 * arrives.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.DialogInterface;

import com.hyphenate.easeui.feature.thread.fragment.EaseCreateChatThreadFragment;
import com.hyphenate.easeui.feature.thread.fragment.EaseCreateChatThreadFragment$initListener$1$2;

public final class EaseChatDismissListener implements DialogInterface.OnDismissListener {
    public final int handlerId;
    /**
     * Must be an EaseChatInputMenu for id 0, an EaseChatLayout for id 1, and an
     * EaseCreateChatThreadFragment for any other id. A mismatched pair is not caught at
     * construction; it only shows up as a ClassCastException inside onDismiss.
     */
    public final Object target;

    public EaseChatDismissListener(int i, Object obj) {
        this.handlerId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.handlerId) {
            case 0:
                EaseChatInputMenu.onDialogDismissed((EaseChatInputMenu) this.target, dialogInterface);
                return;
            case 1:
                EaseChatLayout$initListener$6.onVoiceDialogDismissed((EaseChatLayout) this.target, dialogInterface);
                return;
            default:
                EaseCreateChatThreadFragment$initListener$1$2.onDialogDismissed((EaseCreateChatThreadFragment) this.target, dialogInterface);
                return;
        }
    }
}
