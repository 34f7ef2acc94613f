// Stand-in for the IM UI kit 4.x: the create-thread screen's dialog dismiss handler (the kit's
// lambda class of that name).
package com.hyphenate.easeui.feature.thread.fragment;

import android.content.DialogInterface;

public final class EaseCreateChatThreadFragment$initListener$1$2 {
    private EaseCreateChatThreadFragment$initListener$1$2() {
    }

    public static void onDialogDismissed(EaseCreateChatThreadFragment fragment, DialogInterface dialog) {
        fragment.setDialogShowing(false);
    }
}
