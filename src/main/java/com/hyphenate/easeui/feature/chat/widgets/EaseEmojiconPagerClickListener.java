/*
 * Routes clicks to one of two static handlers on EaseEmojiconPagerView, according to an id set at
 * construction. Each call passes the pager and the clicked view.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

public final class EaseEmojiconPagerClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseEmojiconPagerView pagerView;

    public EaseEmojiconPagerClickListener(EaseEmojiconPagerView easeEmojiconPagerView, int i) {
        this.handlerId = i;
        this.pagerView = easeEmojiconPagerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 reaches the first handler; all other ids go to the second.
        switch (this.handlerId) {
            case 0:
                EaseEmojiconPagerView.onFirstViewClick(this.pagerView, view);
                return;
            default:
                EaseEmojiconPagerView.onSecondViewClick(this.pagerView, view);
                return;
        }
    }
}
