// Stand-in for the IM SDK 4.x (com.hyphenate): group change listener of the in-process IM.
package com.hyphenate;

import com.hyphenate.chat.EMGroup;

import java.util.List;

public interface EMGroupChangeListener {
    default void onMemberJoined(String groupId, String member) {
    }

    default void onMemberExited(String groupId, String member) {
    }

    default void onMembersRemoved(String groupId, List<String> members) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onInvitationReceived(EMGroup group, boolean isPublic) {
        hyphenate.GroupChangeHelper.notifyInviteReceived(this, group, isPublic);
    }
}
