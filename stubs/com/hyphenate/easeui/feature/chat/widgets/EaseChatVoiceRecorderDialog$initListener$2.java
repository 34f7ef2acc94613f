// Stand-in for the IM UI kit 4.x: the recorder dialog's timer callbacks (the kit's lambda class of
// that name): a(dialog) when the longest recording is reached, b(binding, dialog, seconds) each second.
package com.hyphenate.easeui.feature.chat.widgets;

import com.hyphenate.easeui.databinding.EaseChatVoiceRecorderBinding;

public final class EaseChatVoiceRecorderDialog$initListener$2 {
    private EaseChatVoiceRecorderDialog$initListener$2() {
    }

    /** The longest recording is reached: it is sent. */
    public static void a(EaseChatVoiceRecorderDialog dialog) {
        dialog.sendRecording();
    }

    /** A second passed: the time shown follows. */
    public static void b(EaseChatVoiceRecorderBinding binding, EaseChatVoiceRecorderDialog dialog, int seconds) {
        dialog.setSeconds(seconds);
        binding.tvVoiceTime.setText(seconds + "\"");
    }
}
