/*
 * Holds one static CopyOnWriteArrayList shared through the class; an iteration works on a snapshot
 * while other threads add or remove entries.
 */
package app.listener;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
