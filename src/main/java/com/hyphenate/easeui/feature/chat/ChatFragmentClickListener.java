/*
 * Routes clicks to one of three static handlers on EaseChatFragment, chosen by the type given at
 * construction, and passes along the fragment and the clicked view.
 */
package com.hyphenate.easeui.feature.chat;

import android.view.View;

public final class ChatFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final EaseChatFragment fragment;

    public ChatFragmentClickListener(EaseChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EaseChatFragment.onTitleClick(this.fragment, view);
                return;
            }
            case 1: {
                EaseChatFragment.onAvatarClick(this.fragment, view);
                return;
            }
        }
        // Any type other than 0 or 1 ends up here, so every unmatched value opens the menu
        // handler.
        EaseChatFragment.onMenuClick(this.fragment, view);
    }
}
