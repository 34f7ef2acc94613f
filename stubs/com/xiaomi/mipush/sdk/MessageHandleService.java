// Stand-in for the Xiaomi push SDK's message service (not served). a(context) is the SDK's call
// that drains its queued messages; none are ever queued here.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class MessageHandleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void a(Context context) {
    }
}
