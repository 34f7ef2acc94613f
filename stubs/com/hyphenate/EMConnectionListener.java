// Stand-in for the IM SDK 4.x (com.hyphenate): connection state listener. The in-process IM is
// connected while a user is logged in; a logout by another login tells onLogout.
package com.hyphenate;

import com.hyphenate.chat.EMLoginExtensionInfo;

import hyphenate.ConnectionListenerHelper;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }

    default void onLogout(int errorCode) {
    }

    default void onLogout(int errorCode, String info) {
        ConnectionListenerHelper.notifyLogout(this, errorCode, info);
    }

    default void onLogout(int errorCode, EMLoginExtensionInfo info) {
        ConnectionListenerHelper.notifyLogoutWithDevice(this, errorCode, info);
    }
}
