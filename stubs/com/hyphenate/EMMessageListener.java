// Stand-in for the IM SDK 4.x (com.hyphenate): listener of the messages the in-process IM delivers.
package com.hyphenate;

import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;
import com.hyphenate.chat.EMMessageReactionChange;
import com.hyphenate.chat.EMRecallMessageInfo;

import java.util.List;

/**
 * EMChatManager here calls only onMessageReceived, onCmdMessageReceived and onMessageRecalled,
 * each with a one-message list, on the main thread.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onGroupMessageRead(List<EMGroupReadAck> groupReadAcks) {
    }

    default void onReadAckForGroupMessageUpdated() {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageRecalledWithExt(List<EMRecallMessageInfo> recallMessageInfo) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }

    default void onReactionChanged(List<EMMessageReactionChange> messageReactionChangeList) {
    }

    default void onMessageContentChanged(EMMessage messageModified, String operatorId, long operationTime) {
    }

    default void onMessagePinChanged(String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {
    }
}
