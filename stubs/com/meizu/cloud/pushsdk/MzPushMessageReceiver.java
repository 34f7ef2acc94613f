// Stand-in for the Meizu push SDK's message receiver (not served; needs Meizu's push service).
// The app's receiver subclass gets the Intent through onHandleIntent; no push broadcast arrives here.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static boolean bInitLog;

    @Override
    public void onReceive(Context context, Intent intent) {
        onHandleIntent(context, intent);
    }

    public void onHandleIntent(Context context, Intent intent) {
    }
}
