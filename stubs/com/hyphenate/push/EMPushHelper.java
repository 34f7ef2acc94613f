// Stand-in for the IM SDK 4.x (com.hyphenate.push): holds the app's push listener. No vendor push
// service runs here, so no token arrives and the listener is never called.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();
    private EMPushListener pushListener;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(EMPushListener listener) {
        this.pushListener = listener;
    }

    public EMPushListener getPushListener() {
        return pushListener;
    }

    public EMPushType getPushType() {
        return EMPushType.NORMAL;
    }
}
