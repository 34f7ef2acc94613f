/*
 * Static notification points for multi-device contact, group and general events. All three bodies
 * are empty, so none reaches the listener.
 */
package hyphenate;

import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.chat.EMConversation;

import java.util.List;

public abstract class MultiDeviceListenerHelper {

    public static void notifyContactEvent(EMMultiDeviceListener listener, int event, String contact, List ext) {
    }

    public static void notifyGroupEvent(EMMultiDeviceListener listener, int event, String group, EMConversation.EMConversationType type) {
    }

    public static void notifyEvent(EMMultiDeviceListener listener, String event, String message) {
    }
}
