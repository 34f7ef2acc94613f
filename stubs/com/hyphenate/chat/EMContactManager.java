// Stand-in for the IM SDK 4.x (com.hyphenate.chat): each user's contacts in the in-process IM.
// Adding a contact makes both users contacts of each other (the request is taken as accepted).
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Contacts and blocks live in static maps keyed by user id and shared by every user who logs in
 * during the process, so each change takes effect at once with no server round trip.
 */
public class EMContactManager {
    private static final Map<String, Set<String>> CONTACTS = new HashMap<>();
    private static final Map<String, Set<String>> BLOCKED = new HashMap<>();
    private final EMClient client;
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    private static Set<String> of(String user) {
        Set<String> set = CONTACTS.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            CONTACTS.put(user, set);
        }
        return set;
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    public List<String> getAllContactsFromLocal() {
        String me = client.getCurrentUser();
        if (me == null) return new ArrayList<>();
        synchronized (CONTACTS) {
            return new ArrayList<>(of(me));
        }
    }

    public void addContact(String username, String reason) {
        String me = client.getCurrentUser();
        if (me == null || username == null) return;
        synchronized (CONTACTS) {
            of(me).add(username);
            of(username).add(me);
        }
        for (EMContactListener listener : listeners) listener.onContactAdded(username);
    }

    public void deleteContact(String username) {
        String me = client.getCurrentUser();
        if (me == null || username == null) return;
        synchronized (CONTACTS) {
            of(me).remove(username);
            of(username).remove(me);
        }
        for (EMContactListener listener : listeners) listener.onContactDeleted(username);
    }

    public List<String> getBlackListUsernames() {
        String me = client.getCurrentUser();
        if (me == null) return new ArrayList<>();
        synchronized (CONTACTS) {
            Set<String> set = BLOCKED.get(me);
            return set == null ? new ArrayList<>() : new ArrayList<>(set);
        }
    }

    public void addUserToBlackList(String username, boolean both) {
        String me = client.getCurrentUser();
        if (me == null || username == null) return;
        synchronized (CONTACTS) {
            Set<String> set = BLOCKED.get(me);
            if (set == null) {
                set = new LinkedHashSet<>();
                BLOCKED.put(me, set);
            }
            set.add(username);
        }
    }

    public void removeUserFromBlackList(String username) {
        String me = client.getCurrentUser();
        if (me == null) return;
        synchronized (CONTACTS) {
            Set<String> set = BLOCKED.get(me);
            if (set != null) set.remove(username);
        }
    }

    /** A new IM server: no contacts or blocks are left. */
    static void forgetAll() {
        synchronized (CONTACTS) {
            CONTACTS.clear();
        }
        synchronized (BLOCKED) {
            BLOCKED.clear();
        }
    }
}
