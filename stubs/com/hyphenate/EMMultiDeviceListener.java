// Stand-in for the IM SDK 4.x (com.hyphenate): multi-device event listener (one device here).
package com.hyphenate;

public interface EMMultiDeviceListener {
    default void onContactEvent(int event, String target, String ext) {
    }

    default void onGroupEvent(int event, String target, java.util.List<String> usernames) {
    }
}
