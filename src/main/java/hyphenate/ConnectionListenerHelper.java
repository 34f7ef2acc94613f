/*
 * Static helpers that relay connection events to an EMConnectionListener. Only the two logout
 * helpers call the listener, and every other helper has an empty body.
 */
package hyphenate;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMLoginExtensionInfo;

public abstract class ConnectionListenerHelper {
    public static void notifyError(EMConnectionListener listener, int errorCode) {
    }

    /**
     * Helper to notify when the user logs out with additional device information.
     */
    public static void notifyLogoutWithDevice(EMConnectionListener listener, int errorCode, EMLoginExtensionInfo extInfo) {
        // extInfo is dereferenced first, so a null extInfo throws before the listener is called.
        String deviceInfo = extInfo.getDeviceInfo();
        listener.onLogout(errorCode, deviceInfo);
    }

    /**
     * Helper to notify when the user logs out.
     */
    public static void notifyLogout(EMConnectionListener listener, int errorCode, String info) {
        // info is not passed on; the listener gets only the error code.
        listener.onLogout(errorCode);
    }

    public static void notifyConnected(EMConnectionListener listener) {
    }

    public static void notifyDisconnected(EMConnectionListener listener) {
    }

    public static void notifyReconnecting(EMConnectionListener listener) {
    }

    public static void notifyReconnected(EMConnectionListener listener) {
    }
}
