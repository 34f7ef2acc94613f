/*
 * Error relay for an EMValueCallBack; its empty body forwards nothing.
 */
package hyphenate;

import com.hyphenate.EMValueCallBack;

public abstract class ValueCallBackHelper {

    public static void onError(EMValueCallBack callback, int errorCode, String errorMsg) {
    }
}
