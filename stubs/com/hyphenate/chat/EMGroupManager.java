// Stand-in for the IM SDK 4.x (com.hyphenate.chat): the groups of the in-process IM. The app
// server makes the groups (its ids reach the app as sendId); the IM learns a group when it is
// created here or when a user first sends to it, and keeps its members.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private static final Map<String, EMGroup> GROUPS = new LinkedHashMap<>();
    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The group with this id; unknown ids become a group with the given user as its first member. */
    EMGroup groupOf(String groupId, String user) {
        synchronized (GROUPS) {
            EMGroup group = GROUPS.get(groupId);
            if (group == null) {
                group = new EMGroup(groupId, groupId, user);
                GROUPS.put(groupId, group);
            }
            return group;
        }
    }

    public EMGroup createGroup(String groupId, String groupName, List<String> members) {
        EMGroup group = groupOf(groupId, client.getCurrentUser());
        synchronized (group) {
            group.setGroupName(groupName);
            if (members != null) group.members.addAll(members);
        }
        return group;
    }

    public EMGroup getGroup(String groupId) {
        synchronized (GROUPS) {
            return GROUPS.get(groupId);
        }
    }

    public List<EMGroup> getAllGroups() {
        String me = client.getCurrentUser();
        List<EMGroup> list = new ArrayList<>();
        synchronized (GROUPS) {
            for (EMGroup group : GROUPS.values()) {
                if (me != null && group.getMembers().contains(me)) list.add(group);
            }
        }
        return list;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callback) {
        EMGroup group = groupOf(groupId, client.getCurrentUser());
        synchronized (group) {
            group.members.addAll(Arrays.asList(newMembers));
        }
        for (String member : newMembers) {
            for (EMGroupChangeListener listener : listeners) listener.onMemberJoined(groupId, member);
        }
        if (callback != null) callback.onSuccess();
    }

    public void asyncRemoveUsersFromGroup(String groupId, List<String> members, EMCallBack callback) {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            if (callback != null) callback.onError(EMClient.GROUP_INVALID_ID, "Group " + groupId + " does not exist");
            return;
        }
        synchronized (group) {
            group.members.removeAll(members);
        }
        for (EMGroupChangeListener listener : listeners) listener.onMembersRemoved(groupId, members);
        if (callback != null) callback.onSuccess();
    }

    /** The logged-in user leaves the group, and its conversation is dropped. */
    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        String me = client.getCurrentUser();
        if (me == null) {
            if (callback != null) callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMGroup group = getGroup(groupId);
        if (group == null) {
            if (callback != null) callback.onError(EMClient.GROUP_INVALID_ID, "Group " + groupId + " does not exist");
            return;
        }
        synchronized (group) {
            group.members.remove(me);
        }
        client.chatManager().deleteConversation(groupId, true);
        for (EMGroupChangeListener listener : listeners) listener.onMemberExited(groupId, me);
        if (callback != null) callback.onSuccess();
    }
    /**
     * The app server's side of the in-process IM: a group the app server made or changed (its id
     * is the sendId the app receives), with exactly these members from now on.
     */
    public static void serverGroup(String groupId, String groupName, java.util.Collection<String> members) {
        EMGroup group;
        synchronized (GROUPS) {
            group = GROUPS.get(groupId);
            if (group == null) {
                group = new EMGroup(groupId, groupName, null);
                GROUPS.put(groupId, group);
            }
        }
        synchronized (group) {
            group.setGroupName(groupName);
            group.members.clear();
            group.members.addAll(members);
        }
    }

    /** The app server disbanded the group. */
    public static void serverGroupGone(String groupId) {
        synchronized (GROUPS) {
            GROUPS.remove(groupId);
        }
    }

    /** A new IM server: no groups are left. */
    static void forgetAll() {
        synchronized (GROUPS) {
            GROUPS.clear();
        }
    }
}
