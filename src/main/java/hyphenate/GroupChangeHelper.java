/*
 * Static notification points for group events: attribute changes, join requests, destruction and
 * invitations. Each body is empty, so no call reaches the listener or reads its arguments.
 */
package hyphenate;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMGroup;

import java.util.Map;

public abstract class GroupChangeHelper {
    public static void notifyAttributesChanged(EMGroupChangeListener listener, String groupId, String operator, Map attributes, String ext) {
    }

    public static void notifyJoinRequest(EMGroupChangeListener listener, String groupId, String groupName, String user, String applyMessage, String ext) {
    }

    public static void notifyGroupDestroyed(EMGroupChangeListener listener, EMGroup emGroup) {
    }

    public static void notifyInviteReceived(EMGroupChangeListener listener, EMGroup emGroup, boolean isPublic) {
    }
}
