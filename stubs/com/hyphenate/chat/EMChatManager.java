// Stand-in for the IM SDK 4.x (com.hyphenate.chat): the chat manager of the in-process IM.
// Conversations are kept per user for the life of the process. A sent message goes into the
// sender's conversation and, as a received copy, into each receiver's (the peer of a single chat,
// every member of a group); listeners hear of the messages the logged-in user receives.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every user's conversations sit in one static map for the life of the process, and a send is
 * delivered at once into the receivers' conversations in memory rather than through a server.
 */
public class EMChatManager {
    /** owner user id -> (conversation id -> conversation) */
    private static final Map<String, Map<String, EMConversation>> STORE = new LinkedHashMap<>();

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private static synchronized Map<String, EMConversation> conversationsOf(String owner) {
        Map<String, EMConversation> map = STORE.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            STORE.put(owner, map);
        }
        return map;
    }

    private static synchronized EMConversation conversation(String owner, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> map = conversationsOf(owner);
        EMConversation conversation = map.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, type);
            map.put(id, conversation);
        }
        return conversation;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * The send runs to the end on the caller's thread, and the status callback fires before this
     * method returns, whereas the SDK sends in the background and reports the result later.
     */
    public void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (me == null) {
            fail(message, EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (message.getTo() == null || message.getTo().isEmpty()) {
            fail(message, EMClient.MESSAGE_INVALID, "The message has no receiver");
            return;
        }
        message.setFrom(me);
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMConversation.EMConversationType type = EMConversation.typeOf(message.getChatType());
        conversation(me, message.getTo(), type).add(message);
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
        } else {
            EMGroup group = client.groupManager().groupOf(message.getTo(), me);
            receivers.addAll(group.getMembers());
            receivers.remove(me);
        }
        boolean cmd = message.getBody() instanceof EMCmdMessageBody;
        for (String receiver : receivers) {
            EMMessage copy = message.copyForReceiver();
            if (receiver.equals(me)) {
                // a note to oneself: the logged-in user is also the receiver
                receiveMessage(copy);
                continue;
            }
            String conversationId = type == EMConversation.EMConversationType.Chat ? me : message.getTo();
            // Command messages addressed to other users are neither stored nor delivered here,
            // unlike the SDK, which hands them to the receiver's onCmdMessageReceived; only a
            // command sent to oneself reaches the listeners.
            if (!cmd) conversation(receiver, conversationId, type).add(copy);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        EMCallBack callback = message.statusCallback;
        if (callback != null) {
            callback.onProgress(100, "sent");
            callback.onSuccess();
        }
    }

    private void fail(EMMessage message, int code, String error) {
        message.setStatus(EMMessage.Status.FAIL);
        if (message.statusCallback != null) message.statusCallback.onError(code, error);
    }

    /**
     * A message arriving for the logged-in user (sent by another user of the in-process IM): it is
     * stored in the user's conversation and handed to the listeners on the main thread.
     */
    public void receiveMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (me == null) return;
        EMMessage copy = message.direct() == EMMessage.Direct.RECEIVE ? message : message.copyForReceiver();
        final List<EMMessage> list = Collections.singletonList(copy);
        if (copy.getBody() instanceof EMCmdMessageBody) {
            client.runOnMain(() -> {
                for (EMMessageListener listener : listeners) listener.onCmdMessageReceived(list);
            });
            return;
        }
        conversation(me, copy.conversationId(), EMConversation.typeOf(copy.getChatType())).add(copy);
        client.runOnMain(() -> {
            for (EMMessageListener listener : listeners) listener.onMessageReceived(list);
        });
    }

    public EMConversation getConversation(String id) {
        String me = client.getCurrentUser();
        if (me == null || id == null) return null;
        synchronized (EMChatManager.class) {
            return conversationsOf(me).get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        String me = client.getCurrentUser();
        if (conversation == null && createIfNotExists && me != null && id != null) {
            conversation = conversation(me, id, type);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        String me = client.getCurrentUser();
        if (me == null) return new LinkedHashMap<>();
        synchronized (EMChatManager.class) {
            return new LinkedHashMap<>(conversationsOf(me));
        }
    }

    public List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list = new ArrayList<>(getAllConversations().values());
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) return message;
        }
        return null;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        String me = client.getCurrentUser();
        if (me == null || id == null) return false;
        synchronized (EMChatManager.class) {
            EMConversation removed = conversationsOf(me).remove(id);
            if (removed != null && deleteMessages) removed.clearAllMessages();
            return removed != null;
        }
    }

    /** The in-process IM has no separate server copy: the local conversation is the only one. */
    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type, boolean deleteMessages, EMCallBack callback) {
        deleteConversation(id, deleteMessages);
        if (callback != null) callback.onSuccess();
    }

    /** Removes the message from the sender's and the receivers' conversations. */
    public void recallMessage(EMMessage message) {
        if (message == null) return;
        synchronized (EMChatManager.class) {
            for (Map<String, EMConversation> map : STORE.values()) {
                for (EMConversation conversation : map.values()) {
                    conversation.removeMessage(message.getMsgId());
                }
            }
        }
        List<EMMessage> list = Collections.singletonList(message);
        client.runOnMain(() -> {
            for (EMMessageListener listener : listeners) listener.onMessageRecalled(list);
        });
    }

    public void aysncRecallMessage(EMMessage message, EMCallBack callback) {
        recallMessage(message);
        if (callback != null) callback.onSuccess();
    }

    /** A new IM server: nobody's conversations are left. */
    static synchronized void reset() {
        STORE.clear();
    }
}
