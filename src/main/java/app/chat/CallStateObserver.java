/*
 * Reacts to observed values for a chat fragment, with behaviour chosen by classId. Kinds 0 and 1
 * take a Boolean and, when it is true, scroll the message list to its newest message; they stop
 * quietly if the binding, layout or list is null. Any other kind takes an event map, stores its
 * call_type in fragment.messageCount, works out the peer and requests video or audio permissions
 * with a SwTokenRequester as the grant callback.
 */
package app.chat;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.elravan.lib_base.util.PermissionUtils;
import com.elravan.lib_base.util.UserUtils;
import com.hyphenate.easeui.databinding.EaseFragmentChatBinding;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatLayout;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatMessageListLayout;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CallStateObserver implements Observer {
    public final int classId;
    public final ChatFragment fragment;

    public CallStateObserver(ChatFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    // 0 and 1: scroll the message list to the latest message when the flag is set;
    // otherwise: start a call described by the event map after requesting permissions.
    @Override
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0:
                // A null Boolean throws on unboxing; false returns without scrolling.
                Boolean refresh = (Boolean) value;
                if (!refresh.booleanValue()) {
                    return;
                }
                break;
            case 1:
                Boolean refresh2 = (Boolean) value;
                if (!refresh2.booleanValue()) {
                    return;
                }
                break;
            default:
                final ChatFragment chatFragment = this.fragment;
                Map map = (Map) value;
                if (!(map != null)) {
                    return;
                }
                // String.valueOf turns a missing key into the text "null", so parseInt throws
                // NumberFormatException unless call_type holds an integer such as 1 or "1".
                chatFragment.messageCount = Integer.parseInt(String.valueOf(map.get("call_type")));
                String from = String.valueOf(map.get("from"));
                String to = String.valueOf(map.get("to"));
                // The peer is whichever side is not the current user: with from=A and to=B, where
                // A is the current user, from becomes B.
                if (Intrinsics.areEqual(from, UserUtils.Companion.getINSTANCE().getCurrentUserID())) {
                    from = to;
                }
                // Only call type 1 asks for the video permission set; every other value falls
                // through to audio, and the requester gets kind 0 or 1 to match.
                if (chatFragment.messageCount == 1) {
                    PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
                    Context context = chatFragment.requireContext();
                    String[] callVideoPermissions = permissionUtils.getCallVideoPermissions();
                    permissionUtils.requestPermission(context, Arrays.copyOf(callVideoPermissions, callVideoPermissions.length), new SwTokenRequester(chatFragment, from, 0));
                    return;
                }
                PermissionUtils permissionUtils2 = PermissionUtils.INSTANCE;
                Context context2 = chatFragment.requireContext();
                String[] callAudioPermissions = permissionUtils2.getCallAudioPermissions();
                permissionUtils2.requestPermission(context2, Arrays.copyOf(callAudioPermissions, callAudioPermissions.length), new SwTokenRequester(chatFragment, from, 1));
                return;
        }
        EaseFragmentChatBinding easeFragmentChatBinding = (EaseFragmentChatBinding) this.fragment.getBinding();
        if (easeFragmentChatBinding == null) {
            return;
        }
        EaseChatLayout layoutChat = easeFragmentChatBinding.layoutChat;
        if (layoutChat == null) {
            return;
        }
        EaseChatMessageListLayout chatMessageListLayout = layoutChat.getChatMessageListLayout();
        if (chatMessageListLayout != null) {
            chatMessageListLayout.refreshToLatest();
        }
    }
}
