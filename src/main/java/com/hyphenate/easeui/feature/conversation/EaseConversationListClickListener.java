/*
 * Routes clicks to one of two static handlers on EaseConversationListFragment. The handler is
 * chosen by an integer fixed at construction, so one class can serve two clickable views of that
 * fragment.
 */
package com.hyphenate.easeui.feature.conversation;

import android.view.View;

public final class EaseConversationListClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseConversationListFragment conversationListFragment;

    public EaseConversationListClickListener(EaseConversationListFragment easeConversationListFragment, int i) {
        this.handlerId = i;
        this.conversationListFragment = easeConversationListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 reaches the first handler. Every other id, including negative ones, falls
        // through to the second.
        switch (this.handlerId) {
            case 0:
                EaseConversationListFragment.onFirstViewClick(this.conversationListFragment, view);
                return;
            default:
                EaseConversationListFragment.onSecondViewClick(this.conversationListFragment, view);
                return;
        }
    }
}
