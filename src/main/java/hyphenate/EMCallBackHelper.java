/*
 * Error relay for an EMCallBack whose empty body forwards nothing.
 */
package hyphenate;

import com.hyphenate.EMCallBack;

public abstract class EMCallBackHelper {
    public static void onError(EMCallBack callback, int errorCode, String errorMessage) {
    }
}
