// Stand-in for Huawei HMS Push (not served; needs Huawei Mobile Services on the device).
// The push service base class: no HMS core runs here, so no token or message ever arrives.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    /** Called by HMS with a new push token; never called here. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
