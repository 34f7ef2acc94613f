/*
 * Defers a scroll of the chat message list to a position, so it can be posted and run later. The
 * values are fixed when it is built. Which constructor is called sets type and so decides the path
 * run takes. The first constructor accepts any LayoutManager and leads to doScrollToPosition. The
 * second requires a LinearLayoutManager and leads to doLinearScrollToPosition.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatScrollRunnable
implements Runnable {
    public final int type;
    public final EaseChatMessageListScrollAndDataController controller;
    public final int position;
    public final RecyclerView.LayoutManager layoutManager;
    public final boolean smoothScroll;
    /**
     * Sets type 0. The layout manager can be of any kind.
     */
    public ChatScrollRunnable(EaseChatMessageListScrollAndDataController controller, int position, RecyclerView.LayoutManager layoutManager, boolean smoothScroll) {
        this.type = 0;
        this.controller = controller;
        this.position = position;
        this.layoutManager = layoutManager;
        this.smoothScroll = smoothScroll;
    }
    /**
     * Sets type 1. The different parameter order separates this constructor from the first, and
     * its LinearLayoutManager type is checked at compile time, although the field stores it as a
     * plain LayoutManager.
     */
    public ChatScrollRunnable(boolean smoothScroll, EaseChatMessageListScrollAndDataController controller, int position, LinearLayoutManager layoutManager) {
        this.type = 1;
        this.smoothScroll = smoothScroll;
        this.controller = controller;
        this.position = position;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                RecyclerView.LayoutManager manager = this.layoutManager;
                boolean smooth = this.smoothScroll;
                EaseChatMessageListScrollAndDataController.doScrollToPosition(this.controller, this.position, manager, smooth);
                return;
            }
        }
        // Any type other than 0 takes the linear path, with the values captured at construction
        // rather than re-read from the list.
        int targetPosition = this.position;
        RecyclerView.LayoutManager manager = this.layoutManager;
        boolean smooth = this.smoothScroll;
        EaseChatMessageListScrollAndDataController.doLinearScrollToPosition(this.controller, targetPosition, manager, smooth);
    }
}
