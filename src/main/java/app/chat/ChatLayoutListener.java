package app.chat;

import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.hyphenate.easeui.feature.chat.interfaces.OnChatLayoutListener;

/**
 * The chat screen's layout listener (ChatFragment sets it on the kit's chat fragment). Typing,
 * extend-menu taps and key events keep the kit's own handling; a send error is logged.
 */
public final class ChatLayoutListener implements OnChatLayoutListener {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    @Override
    public boolean editTextOnKeyListener(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPeerTyping(String action) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        Log.e("ChatFragment", "chat error " + code + ": " + errorMsg);
    }
}
