/*
 * Dispatches clicks to one of four static handlers on EaseChatExtendMenuNew. The handler is chosen
 * from an integer set when the listener is built, and each call passes along both the menu and the
 * clicked view.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

public final class EaseChatExtendMenuClickListener implements View.OnClickListener {
    public final int handlerId;
    public final EaseChatExtendMenuNew extendMenu;

    public EaseChatExtendMenuClickListener(EaseChatExtendMenuNew easeChatExtendMenuNew, int i) {
        this.handlerId = i;
        this.extendMenu = easeChatExtendMenuNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0, 1 and 2 map to the first three handlers. Id 3 and any other value, including
        // negatives, reach the fourth.
        switch (this.handlerId) {
            case 0:
                EaseChatExtendMenuNew.onFirstItemClick(this.extendMenu, view);
                return;
            case 1:
                EaseChatExtendMenuNew.onSecondItemClick(this.extendMenu, view);
                return;
            case 2:
                EaseChatExtendMenuNew.onThirdItemClick(this.extendMenu, view);
                return;
            default:
                EaseChatExtendMenuNew.onFourthItemClick(this.extendMenu, view);
                return;
        }
    }
}
