/*
 * Receives chat SDK message callbacks and updates the screen or shared state, with behaviour
 * chosen by classId. Only onMessageReceived does work of its own; every other callback defers to
 * the interface's default method. Kind 0 expects a ChatFragment and scrolls its message list to
 * the newest message. Kind 2 publishes the total unread count through Singleton's IM message
 * LiveData. Any other kind expects a FriendsFragment and reloads its conversation list.
 */
package app.chat;

import androidx.fragment.app.Fragment;

import app.friends.FriendsFragment;

import com.elravan.lib_base.util.ExtKt;
import com.elravan.lib_base.data.Singleton;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;
import com.hyphenate.easeui.databinding.EaseFragmentChatBinding;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatLayout;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatMessageListLayout;
import com.hyphenate.easeui.feature.conversation.EaseConversationListFragment;

import java.util.List;

public final class ChatMessageListener implements EMMessageListener {
    /**
     * Must match the fragment's type: kind 0 casts fragment to ChatFragment and every kind except
     * 2 casts it to FriendsFragment, so a mismatch throws ClassCastException.
     */
    public final int classId;
    public final Fragment fragment;

    public ChatMessageListener(Fragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    /**
     * The app-wide listener (kind 2): it keeps the unread-message count that the tab badge shows.
     */
    public ChatMessageListener() {
        // Kind 2 never reads fragment, so the null passed here is never dereferenced; no other
        // kind accepts a null fragment.
        this(null, 2);
    }

    @Override
    public final void onCmdMessageReceived(List list) {
        EMMessageListener.super.onCmdMessageReceived(list);
    }

    // 0: refresh the chat message list; otherwise: refresh the conversation list.
    @Override
    public final void onMessageReceived(List list) {
        Fragment target = this.fragment;
        switch (this.classId) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                // Each level is null-checked, so the refresh is skipped when the binding, layout
                // or list is null.
                EaseFragmentChatBinding easeFragmentChatBinding = (EaseFragmentChatBinding) chatFragment.getBinding();
                if (easeFragmentChatBinding != null) {
                    EaseChatLayout layoutChat = easeFragmentChatBinding.layoutChat;
                    if (layoutChat != null) {
                        EaseChatMessageListLayout chatMessageListLayout = layoutChat.getChatMessageListLayout();
                        if (chatMessageListLayout != null) {
                            chatMessageListLayout.refreshToLatest();
                        }
                    }
                }
                break;
            case 2:
                // The count is re-read from the chat manager in full rather than adjusted by the
                // size of the list; postValue can be called from any thread and delivers the value
                // on the main thread.
                Singleton.INSTANCE.getImMsgCount().postValue(EMClient.getInstance().chatManager().getUnreadMessageCount());
                return;
            default:
                FriendsFragment friendsFragment = (FriendsFragment) target;
                EaseConversationListFragment easeConversationListFragment = friendsFragment.conversationFragment;
                if (easeConversationListFragment != null) {
                    easeConversationListFragment.refreshData();
                    return;
                }
                return;
        }
        // Only kind 0 reaches this log line, because kind 2 and the default kind return before it.
        ExtKt.logE("xxx- 聊天接收消息成功");
    }

    @Override
    public final void onGroupMessageRead(List list) {
        EMMessageListener.super.onGroupMessageRead(list);
    }

    @Override
    public final void onMessageChanged(EMMessage message, Object change) {
        EMMessageListener.super.onMessageChanged(message, change);
    }

    @Override
    public final void onMessageContentChanged(EMMessage message, String operatorId, long operationTime) {
        EMMessageListener.super.onMessageContentChanged(message, operatorId, operationTime);
    }

    @Override
    public final void onMessageDelivered(List list) {
        EMMessageListener.super.onMessageDelivered(list);
    }

    @Override
    public final void onMessagePinChanged(String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {
        EMMessageListener.super.onMessagePinChanged(messageId, conversationId, pinOperation, pinInfo);
    }

    @Override
    public final void onMessageRead(List list) {
        EMMessageListener.super.onMessageRead(list);
    }

    @Override
    public final void onMessageRecalled(List list) {
        EMMessageListener.super.onMessageRecalled(list);
    }

    @Override
    public final void onMessageRecalledWithExt(List list) {
        EMMessageListener.super.onMessageRecalledWithExt(list);
    }

    @Override
    public final void onReactionChanged(List list) {
        EMMessageListener.super.onReactionChanged(list);
    }

    @Override
    public final void onReadAckForGroupMessageUpdated() {
        EMMessageListener.super.onReadAckForGroupMessageUpdated();
    }
}
