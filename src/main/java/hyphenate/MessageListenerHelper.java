/*
 * Static notification points for message events on an EMMessageListener. They cover received,
 * command, read, delivered, recalled, edited and pinned messages, as well as status changes, read
 * acknowledgements and listener removal. Every method has an empty body, so none of them invokes
 * the listener, inspects the message lists or fails on null arguments. A call therefore has no
 * effect.
 */
package hyphenate;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;

import java.util.List;

public abstract class MessageListenerHelper {
    public static void notifyMessagesReceived(EMMessageListener listener, List emMessages) {
    }

    public static void notifyCmdMessagesReceived(EMMessageListener listener, List emMessages) {
    }

    public static void notifyMessageStatusUpdated(EMMessageListener listener, EMMessage emMessage, Object value) {
    }

    public static void notifyMessageStatusChanged(EMMessageListener listener, EMMessage emMessage, String message, long length) {
    }

    public static void notifyMessagesRead(EMMessageListener listener, List emMessages) {
    }

    public static void notifyMessagePinChanged(EMMessageListener listener, String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {
    }

    public static void notifyMessagesDelivered(EMMessageListener listener, List emMessages) {
    }

    public static void notifyMessagesRecalled(EMMessageListener listener, List emMessages) {
    }

    public static void notifyReadAcksReceived(EMMessageListener listener, List emMessages) {
    }

    public static void notifyMessagesEdited(EMMessageListener listener, List emMessages) {
    }

    public static void notifyListenerRemoved(EMMessageListener listener) {
    }
}
