// Stand-in for the IM SDK 4.x (com.hyphenate): chat room listener (the app has no chat rooms).
package com.hyphenate;

public interface EMChatRoomChangeListener {
    default void onChatRoomDestroyed(String roomId, String roomName) {
    }
}
