/*
 * Dispatches a click to one of four unrelated targets held as a plain Object, chosen by an integer
 * id. The possible targets are EaseChatThreadMemberActivity, EaseMenuDialog, EaseChatMenuHelper
 * and EaseChatRowUnknown1.
 */
package com.hyphenate.easeui.feature.thread;

import android.view.View;

import com.hyphenate.easeui.menu.EaseMenuDialog;
import com.hyphenate.easeui.menu.chat.EaseChatMenuHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowUnknown1;

public final class EaseChatThreadClickListener implements View.OnClickListener {
    public final int handlerId;
    /**
     * Its runtime type has to match the id. The cast happens only at click time, so a mismatch
     * surfaces then as a ClassCastException rather than at construction.
     */
    public final Object target;

    public EaseChatThreadClickListener(int i, Object obj) {
        this.handlerId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 3 and any other unlisted value, including negatives, fall through to
        // EaseChatRowUnknown1.onContentClick.
        switch (this.handlerId) {
            case 0:
                EaseChatThreadMemberActivity.onViewClick((EaseChatThreadMemberActivity) this.target, view);
                return;
            case 1:
                EaseMenuDialog.onViewClick((EaseMenuDialog) this.target, view);
                return;
            case 2:
                EaseChatMenuHelper.onViewClick((EaseChatMenuHelper) this.target, view);
                return;
            default:
                EaseChatRowUnknown1.onContentClick((EaseChatRowUnknown1) this.target, view);
                return;
        }
    }
}
