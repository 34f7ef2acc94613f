// Stand-in for the IM UI kit 4.x: the chat layout's voice dialog dismiss handler (the kit's lambda
// class of that name): the input goes back to text.
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.DialogInterface;

public final class EaseChatLayout$initListener$6 {
    private EaseChatLayout$initListener$6() {
    }

    public static void onVoiceDialogDismissed(EaseChatLayout layout, DialogInterface dialog) {
        EaseChatPrimaryMenu menu = layout.getChatBinding().layoutMenu.getChatPrimaryMenu();
        if (menu != null) menu.showTextStatus();
    }
}
