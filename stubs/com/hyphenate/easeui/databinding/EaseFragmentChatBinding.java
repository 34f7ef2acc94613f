// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.databinding.EaseFragmentChatBinding): the
// views of the chat fragment, built in code: the chat layout filling the fragment.
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.feature.chat.widgets.EaseChatLayout;

public final class EaseFragmentChatBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EaseChatLayout layoutChat;

    private EaseFragmentChatBinding(FrameLayout rootView, EaseChatLayout layoutChat) {
        this.rootView = rootView;
        this.layoutChat = layoutChat;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EaseFragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        EaseChatLayout layoutChat = new EaseChatLayout(inflater.getContext());
        root.addView(layoutChat, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (parent != null && attachToParent) parent.addView(root);
        return new EaseFragmentChatBinding(root, layoutChat);
    }
}
