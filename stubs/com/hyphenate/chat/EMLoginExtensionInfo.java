// Stand-in for the IM SDK 4.x (com.hyphenate.chat): what a forced logout tells (the other device).
package com.hyphenate.chat;

public class EMLoginExtensionInfo {
    private final String deviceInfo;

    public EMLoginExtensionInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }
}
