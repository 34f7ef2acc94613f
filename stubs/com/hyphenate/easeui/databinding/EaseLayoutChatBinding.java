// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.databinding.EaseLayoutChatBinding): the views
// of the chat layout, built in code: the message list over the input menu.
package com.hyphenate.easeui.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.feature.chat.widgets.EaseChatInputMenu;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatMessageListLayout;

public final class EaseLayoutChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EaseChatMessageListLayout layoutChatMessage;
    public final EaseChatInputMenu layoutMenu;

    private EaseLayoutChatBinding(LinearLayout rootView, EaseChatMessageListLayout layoutChatMessage, EaseChatInputMenu layoutMenu) {
        this.rootView = rootView;
        this.layoutChatMessage = layoutChatMessage;
        this.layoutMenu = layoutMenu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views into parent (a vertical LinearLayout). */
    public static EaseLayoutChatBinding inflate(Context context, LinearLayout parent) {
        EaseChatMessageListLayout list = new EaseChatMessageListLayout(context);
        EaseChatInputMenu menu = new EaseChatInputMenu(context);
        parent.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        parent.addView(menu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new EaseLayoutChatBinding(parent, list, menu);
    }
}
