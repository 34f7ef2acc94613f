// Stand-in for the IM UI kit 4.x: the posted scroll of smoothScrollToBottom (the kit's lambda class
// of that name): the list glides to its last message.
package com.hyphenate.easeui.feature.chat.controllers;

import androidx.recyclerview.widget.RecyclerView;

public final class EaseChatMessageListScrollAndDataController$smoothScrollToBottom$1 {
    private EaseChatMessageListScrollAndDataController$smoothScrollToBottom$1() {
    }

    public static void runSmoothScroll(EaseChatMessageListScrollAndDataController controller) {
        RecyclerView list = controller.getRecyclerView();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        if (count > 0) list.smoothScrollToPosition(count - 1);
    }
}
