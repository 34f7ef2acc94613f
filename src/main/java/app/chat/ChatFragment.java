/*
 * Sets up a chat screen on top of the EaseUI chat fragment for one conversation, either single or
 * group. The constructor fixes the conversation and chat type and builds one message listener.
 * onViewCreated then styles the message list, shows nicknames, installs the avatar, bubble and
 * layout listeners, subscribes to several LiveEventBus events and to the user view model's token
 * result, and registers the message listener with the chat manager. onDestroyView removes that
 * registration and releases the chat layout, so each registration is paired with one creation and
 * one destruction of the view.
 */
package app.chat;

import android.os.Bundle;
import android.view.View;

import app.user.callback.ObserverFunctionAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.databinding.EaseFragmentChatBinding;
import com.hyphenate.easeui.feature.chat.EaseChatFragment;
import com.hyphenate.easeui.feature.chat.enums.EaseChatType;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatLayout;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatMessageListLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import crkj.eopen.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * 聊天页面
 */
public final class ChatFragment extends EaseChatFragment {
    /**
     * Created once per fragment so that the instance added to the chat manager in onViewCreated is
     * the same one removed in onDestroyView; a fresh instance at removal time would leave the
     * first one registered.
     */
    public final ChatMessageListener messageListener;
    public final String conversationId;
    public int messageCount;
    /**
     * Created on the first getValue call, which happens in onViewCreated, and then kept for the
     * fragment's lifetime.
     */
    public final Lazy userViewModel$delegate = kotlin.LazyKt.lazy(ViewModelFactory.USER_VIEW_MODEL);

    public ChatFragment(String conversationId, Integer chatType) {
        ChatMessageListener listener;
        this.conversationId = conversationId;

        setConversationId(conversationId);
        // Only a chat type of exactly 1 gives a group chat; null, 0, 2 or any other value falls
        // back to single chat.
        setChatType((chatType != null && chatType == 1) ? EaseChatType.GROUP_CHAT : EaseChatType.SINGLE_CHAT);

        listener = new ChatMessageListener(this, 0);
        messageListener = listener;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(this.messageListener);
        EaseFragmentChatBinding chatBinding = getBinding();
        EaseChatLayout layoutChat;
        // The binding or its chat layout can be null here, in which case there is nothing to
        // release.
        if (chatBinding != null && (layoutChat = chatBinding.layoutChat) != null) {
            layoutChat.release();
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException when view is null, before any setup runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EaseFragmentChatBinding chatBinding = getBinding();
        EaseChatLayout layoutChat;
        if (chatBinding != null && (layoutChat = chatBinding.layoutChat) != null) {
            View messageListLayout = layoutChat.getChatMessageListLayout();
            if (messageListLayout != null) {
                messageListLayout.setBackgroundColor(ColorUtils.getColor(R.color._F7F8FA));
            }
        }
        // Each block fetches the binding again and checks both it and the chat layout for null, so
        // a missing layout just skips that step.
        EaseFragmentChatBinding chatBindingForNickname = getBinding();
        EaseChatLayout layoutChat2;
        if (chatBindingForNickname != null) {
            EaseChatLayout layoutChat3 = chatBindingForNickname.layoutChat;
            if (layoutChat3 != null && (layoutChat2 = layoutChat3) != null) {
                EaseChatMessageListLayout messageListLayout2 = layoutChat2.getChatMessageListLayout();
                if (messageListLayout2 != null) {
                    messageListLayout2.showNickname(true);
                }
            }
        }
        EaseFragmentChatBinding chatBindingForAvatar = getBinding();
        EaseChatLayout layoutChat4;
        if (chatBindingForAvatar != null) {
            EaseChatLayout layoutChat5 = chatBindingForAvatar.layoutChat;
            if (layoutChat5 != null && (layoutChat4 = layoutChat5) != null) {
                layoutChat4.setOnAvatarClickListener(new AvatarClickHandler());
            }
        }
        EaseFragmentChatBinding chatBindingForBubble = getBinding();
        EaseChatLayout layoutChat6;
        if (chatBindingForBubble != null) {
            EaseChatLayout layoutChat7 = chatBindingForBubble.layoutChat;
            if (layoutChat7 != null && (layoutChat6 = layoutChat7) != null) {
                layoutChat6.setOnBubbleClickListener(new ChatBubbleClickListener());
            }
        }
        // These LiveEventBus observers are bound to the fragment itself as lifecycle owner,
        // whereas the token result subscription on the next line is bound to the view's lifecycle
        // owner and ends when the view is destroyed.
        LiveEventBus.get("event_click_call").observe(this, new CallStateObserver(this, 2));
        ((UserViewModel) userViewModel$delegate.getValue()).getSwTokenResult().observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new CallRouteHandler(this)));
        setListener(new ChatLayoutListener());
        // Registered after the layout and listeners are set up; onDestroyView removes this same
        // instance.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        LiveEventBus.get("event_update_group_name").observe(this, new CallStateObserver(this, 0));
        LiveEventBus.get("event_send_custom_message").observe(this, new CallStateObserver(this, 1));
    }
}
