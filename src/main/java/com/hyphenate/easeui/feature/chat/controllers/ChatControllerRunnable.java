/*
 * Runs one of three controller actions when posted, chosen by type. target is cast to the
 * controller class that type expects: the scroll controller for 0, the multiple-select controller
 * for 1, and the pin controller otherwise. A mismatched target throws ClassCastException.
 */
package com.hyphenate.easeui.feature.chat.controllers;

public final class ChatControllerRunnable
implements Runnable {
    public final int type;
    public final Object target;

    public ChatControllerRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EaseChatMessageListScrollAndDataController$smoothScrollToBottom$1.runSmoothScroll((EaseChatMessageListScrollAndDataController)this.target);
                return;
            }
            case 1: {
                EaseChatMessageMultipleSelectController.updateSelectionView((EaseChatMessageMultipleSelectController)this.target);
                return;
            }
        }
        // Every type other than 0 or 1 casts target to EaseChatPinMessageController.
        EaseChatPinMessageController.updatePinView((EaseChatPinMessageController)this.target);
    }
}
