/*
 * Sends touch events from two views to two static handlers on EaseChatPrimaryMenu, selected by an
 * id fixed at construction.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.MotionEvent;
import android.view.View;

public final class EaseChatPrimaryMenuTouchListener implements View.OnTouchListener {
    public final int handlerId;
    public final EaseChatPrimaryMenu primaryMenu;

    public EaseChatPrimaryMenuTouchListener(EaseChatPrimaryMenu easeChatPrimaryMenu, int i) {
        this.handlerId = i;
        this.primaryMenu = easeChatPrimaryMenu;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned unchanged, so the handler alone decides whether the
        // touch counts as consumed. Id 0 goes to the first handler; everything else goes to the
        // second.
        switch (this.handlerId) {
            case 0:
                return EaseChatPrimaryMenu.onFirstViewTouch(this.primaryMenu, view, motionEvent);
            default:
                return EaseChatPrimaryMenu.onSecondViewTouch(this.primaryMenu, view, motionEvent);
        }
    }
}
