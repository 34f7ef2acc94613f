/*
 * Routes a click to one of two static handlers on EaseChatMultipleSelectMenuView. The handler is
 * picked by an integer fixed at construction, so one listener class can serve two different views
 * of the same menu.
 */
package com.hyphenate.easeui.feature.chat.forward.widgets;

import android.view.View;

public final class EaseChatMultipleSelectMenuClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseChatMultipleSelectMenuView menuView;

    public EaseChatMultipleSelectMenuClickListener(EaseChatMultipleSelectMenuView easeChatMultipleSelectMenuView, int i) {
        this.handlerId = i;
        this.menuView = easeChatMultipleSelectMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 selects the first handler. Every other id, including negative ones, falls
        // through to the second.
        switch (this.handlerId) {
            case 0:
                EaseChatMultipleSelectMenuView.onFirstMenuItemClick(this.menuView, view);
                return;
            default:
                EaseChatMultipleSelectMenuView.onSecondMenuItemClick(this.menuView, view);
                return;
        }
    }
}
