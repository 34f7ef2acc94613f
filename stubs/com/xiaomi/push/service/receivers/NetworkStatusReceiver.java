// Stand-in for the Xiaomi push SDK's network receiver (not served). a(receiver, context) is the
// SDK's handler for a connectivity change; with no push connection here there is nothing to redo.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        a(this, context);
    }

    public static void a(NetworkStatusReceiver receiver, Context context) {
    }
}
