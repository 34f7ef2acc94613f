/*
 * Static notification points for chat-room events, each taking a listener plus the event's
 * details. Every body is empty, so a call neither reaches the listener nor checks its arguments,
 * and null listeners pass without error.
 */
package hyphenate;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.chat.EMChatRoom;

import java.util.List;
import java.util.Map;

public abstract class ChatRoomChangeHelper {
    public static void notifyMembersJoined(EMChatRoomChangeListener listener, String roomId, List members, String owner) {
    }

    public static void notifyAdminsChanged(EMChatRoomChangeListener listener, String roomId, Map admins, String operator) {
    }

    public static void notifyRoomDestroyed(EMChatRoomChangeListener listener, String roomId, String reason) {
    }

    public static void notifyMemberExited(EMChatRoomChangeListener listener, String roomId, String reason, String exitedId) {
    }

    public static void notifyRoomInfoChanged(EMChatRoomChangeListener listener, EMChatRoom chatRoom) {
    }
}
